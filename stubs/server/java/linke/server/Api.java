// Stand-in for the school's server, which can't be had: the /studentapp.php/... endpoints the app
// calls (a route table of lambdas), each answering {"status", "msg", "data"} in the shape the app's
// entities read, and the web pages the app opens (plain HTML for the signed-in student, sid in the
// query). Status 1 is success, 0 a refusal (its msg is shown), 110015 an unknown or expired sid.
package linke.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import linke.server.School.Comment;
import linke.server.School.Fail;
import linke.server.School.Lesson;
import linke.server.School.Message;
import linke.server.School.Question;
import linke.server.School.Student;
import linke.server.School.StudentPaper;
import linke.server.SchoolServer.Req;
import linke.server.SchoolServer.Resp;

/**
 * Maps each endpoint path, lower-cased, to a handler lambda and a Kind, registered by the group
 * methods the constructor calls. handle looks up the route and resolves the student from the sid
 * while holding the lock on the shared School. It turns away a missing student for STUDENT and
 * PAGE routes, then runs the handler and wraps its result: a Resp goes out as is, while an Ok or
 * any other value becomes the JSON envelope with status 1. A Fail thrown in a handler becomes
 * status 0 with its message, or an HTML notice for page routes. Handlers read and change School's
 * collections directly and rely on that single lock.
 */
class Api {
    /**
     * Values of the envelope's status field; EXPIRED goes out only from handle, when a STUDENT
     * route gets no known sid.
     */
    static final int OK = 1, FAIL = 0, EXPIRED = 110015;
    /**
     * Profile keys copied one to one from request fields into s.profile by user/writeData, and
     * back out by user/getStudentInfo with "" for a key never set.
     */
    static final List<String> PROFILE = Arrays.asList("schoolId", "name", "englishName", "sex", "email", "birthday",
            "nativePlace", "education", "occupation", "company", "intention", "avatar", "cardNumber", "qq", "wechar", "address");

    /**
     * How handle treats a request whose sid resolves to no student: PUBLIC runs the handler with a
     * null student, STUDENT answers EXPIRED in JSON, PAGE answers an HTML sign-in notice; a Fail
     * from a PAGE handler is also shown as HTML.
     */
    enum Kind { PUBLIC, STUDENT, PAGE }

    interface Handler {
        /**
         * Returns a Resp to send as is, an Ok for a custom success message, or any other value,
         * null included, as the data of a plain success.
         */
        Object run(Req r, Student s);
    }

    /** A success with its own message. */
    static final class Ok {
        final String msg;
        final Object data;

        Ok(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /**
     * Both maps are filled together by on and keyed by the lower-cased path, so a route has a kind
     * exactly when it has a handler.
     */
    private final Map<String, Kind> kinds = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    /**
     * disableHtmlEscaping keeps characters such as <, > and & literal in JSON strings instead of
     * Unicode escapes, so URLs and text reach the app unchanged.
     */
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * Holds accounts, sessions, codes, lessons and the other data; every handler runs inside
     * handle's synchronized block on this object.
     */
    private final School school;

    /** Answers a path under /studentapp.php/ (any letter case), or null when there is no such endpoint. */
    Resp handle(String path, Req r) {
        // Lower-casing lets any letter case of a path reach the same handler, matching how on
        // stores its keys.
        String key = path.toLowerCase(Locale.ROOT);
        Handler h = routes.get(key);
        if (h == null) return null;
        // One lock on school serialises all requests, so the checks a handler makes and the
        // updates that follow them are not interleaved with another request.
        synchronized (school) {
            // Looked up for every kind, so PUBLIC routes also get the student when a valid sid is
            // sent, which user/collectPushAccount relies on.
            Student s = school.bySid(r.get("sid"));
            if (kinds.get(key) == Kind.STUDENT && s == null) return json(EXPIRED, "登录已过期，请重新登录", null);
            if (kinds.get(key) == Kind.PAGE && s == null) return page("提示", "<p>登录已过期，请重新登录。</p>");
            try {
                Object out = h.run(r, s);
                // Captcha images and HTML pages are built as Resp by the handler and skip the JSON
                // envelope.
                if (out instanceof Resp) return (Resp) out;
                if (out instanceof Ok) return json(OK, ((Ok) out).msg, ((Ok) out).data);
                // A null result also lands here as a plain success with no data.
                return json(OK, "成功", out);
            } catch (Fail f) {
                // Only Fail is turned into a reply here; its message is escaped before it goes
                // into the HTML notice.
                return kinds.get(key) == Kind.PAGE ? page("提示", "<p>" + esc(f.getMessage()) + "</p>") : json(FAIL, f.getMessage(), null);
            }
        }
    }

    /**
     * Registering the same path twice, in any letter case, replaces the earlier kind and handler.
     */
    private void on(String path, Kind kind, Handler h) {
        kinds.put(path.toLowerCase(Locale.ROOT), kind);
        routes.put(path.toLowerCase(Locale.ROOT), h);
    }

    /**
     * Each group method only registers routes; no handler runs until handle is called.
     */
    Api(School school) {
        this.school = school;
        signIn();
        profile();
        home();
        lessons();
        homework();
        pages();
    }

    // ---- sign-in

    private void signIn() {
        // A malformed phone fails before a captcha is created; the image goes out as PNG, outside
        // the JSON envelope.
        on("login/getCaptcha", Kind.PUBLIC, (r, s) -> Resp.png(SchoolServer.captchaPng(school.newCaptcha(phone(r)))));
        on("login/getSmsCode", Kind.PUBLIC, (r, s) -> {
            // operate picks the rules: upPhone needs a phone no student has, smsLogin and editPw
            // need a registered phone and a matching captcha, and anything else is refused.
            String phone = phone(r), operate = r.need("operate");
            Student owner = school.byPhone(phone);
            if ("upPhone".equals(operate)) {
                if (owner != null) throw new Fail("该手机号已被使用");
            } else if ("smsLogin".equals(operate) || "editPw".equals(operate)) {
                if (owner == null) throw new Fail("该手机号尚未在学校登记");
                school.checkCaptcha(phone, r.get("captcha"));
            } else {
                throw new Fail("不支持的操作");
            }
            // The code is only written to the server log here; the reply just confirms that it was
            // issued.
            String code = school.newSmsCode(operate, phone);
            SchoolServer.log("SMS to " + phone + ": 【Linke】您的验证码是" + code + "，10分钟内有效。(" + operate + ")");
            return new Ok("验证码已发送", null);
        });
        on("login/smsLogin", Kind.PUBLIC, (r, s) -> {
            String phone = phone(r);
            Student st = school.byPhone(phone);
            if (st == null) throw new Fail("该手机号尚未在学校登记");
            school.checkCaptcha(phone, r.get("captcha"));
            school.useSmsCode("smsLogin", phone, r.get("code"));
            // Reached only after both the captcha check and the SMS code pass; then the phone's
            // captcha entry is removed from school.codes.
            school.codes.remove("captcha:" + phone);
            return new Ok("登录成功", login(st));
        });
        on("login/login", Kind.PUBLIC, (r, s) -> {
            String phone = phone(r), captcha = r.get("captcha");
            // The captcha is optional here: only a non-empty one is checked, so a plain phone and
            // password sign-in works without it.
            if (!School.empty(captcha)) school.checkCaptcha(phone, captcha);
            Student st = school.byPhone(phone);
            // A registered student without a password gets a distinct message pointing to SMS
            // sign-in, while an unknown phone and a wrong password share one message.
            if (st != null && st.password == null) throw new Fail("该账号还没有设置密码，请用验证码登录");
            if (st == null || !st.password.equals(password(r, "passwd"))) throw new Fail("手机号或密码错误");
            return new Ok("登录成功", login(st));
        });
        on("login/forgetPasswd", Kind.PUBLIC, (r, s) -> {
            String phone = phone(r);
            Student st = school.byPhone(phone);
            if (st == null) throw new Fail("该手机号尚未在学校登记");
            school.checkCaptcha(phone, r.get("captcha"));
            // The new password pair is validated before the SMS code is used, so a mismatched or
            // short password fails first.
            String pw = newPassword(r);
            school.useSmsCode("editPw", phone, r.get("code"));
            school.codes.remove("captcha:" + phone);
            st.password = pw;
            return new Ok("密码修改成功", null);
        });
        on("user/setPwd", Kind.STUDENT, (r, s) -> {
            // Sets or replaces the password with no check of the old one; a valid sid is all this
            // route asks for.
            s.password = newPassword(r);
            return new Ok("密码设置成功", null);
        });
        on("user/loginOut", Kind.STUDENT, (r, s) -> {
            // Only the sid sent with this request is removed; other sessions of the same student
            // stay.
            school.sessions.remove(r.get("sid"));
            return new Ok("已退出登录", new HashMap<>());
        });
        on("user/collectPushAccount", Kind.PUBLIC, (r, s) -> {
            // PUBLIC, so an unknown sid is accepted without complaint; the push id is stored only
            // when the sid resolves, and null data is returned either way.
            if (s != null) s.cid = r.get("cid");
            return null;
        });
        on("user/updatePhone", Kind.STUDENT, (r, s) -> {
            String phone = phone(r);
            // The new number must be unused, and the code is checked against the one issued for
            // upPhone to this number.
            if (school.byPhone(phone) != null) throw new Fail("该手机号已被使用");
            school.useSmsCode("upPhone", phone, r.get("code"));
            s.phone = phone;
            // Removes every session whose value is this student's id, the current one included, so
            // the app has to sign in again with the new number.
            school.sessions.values().removeIf(id -> id == s.id);
            return new Ok("手机号已更换，请重新登录", null);
        });
    }

    private Map<String, Object> login(Student st) {
        // sid comes from a new session and userkey is fresh random hex that nothing here stores;
        // hasPw is "1" when a password is set, else "0".
        return m("sid", school.newSession(st), "userkey", Long.toHexString(school.random.nextLong()),
                "isWrite", School.isWrite(st), "hasPw", st.password == null ? "0" : "1");
    }

    private static String phone(Req r) {
        String p = r.get("phone");
        // After trimming, the phone must be 11 digits starting with 1 and then a digit from 3 to
        // 9, e.g. " 13800000000 " passes as "13800000000".
        if (p == null || !p.trim().matches("1[3-9]\\d{9}")) throw new Fail("请输入正确的手机号");
        return p.trim();
    }

    /** The app sends passwords Base64-encoded (with a line break at the end). */
    private static String password(Req r, String name) {
        try {
            // The MIME decoder skips line separators and other characters outside the Base64
            // alphabet, so the trailing line break the app adds does no harm.
            return new String(Base64.getMimeDecoder().decode(r.need(name)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            // Only malformed Base64 lands here.
            throw new Fail("密码格式错误");
        }
    }

    private static String newPassword(Req r) {
        String pw = password(r, "passwd");
        // passwd2 is decoded the same way and must match exactly; the length of the decoded text
        // must then be at least 6 chars.
        if (!pw.equals(password(r, "passwd2"))) throw new Fail("两次输入的密码不一致");
        if (pw.length() < 6) throw new Fail("密码至少6位");
        return pw;
    }

    // ---- profile and settings

    private void profile() {
        on("user/getStudentInfo", Kind.STUDENT, (r, s) -> {
            Map<String, Object> u = m("phone", s.phone, "isWrite", School.isWrite(s), "hasPw", s.password == null ? "0" : "1");
            // Every PROFILE key appears in the reply, with "" for keys never saved.
            for (String f : PROFILE) u.put(f, s.profile.getOrDefault(f, ""));
            School.Campus c = school.campus(s.profile.get("schoolId"));
            // An unset or unknown schoolId gives an empty schoolName rather than a failure.
            u.put("schoolName", c == null ? "" : c.name);
            return u;
        });
        on("common/getAllSchool", Kind.STUDENT, (r, s) ->
                school.schools.stream().map(c -> m("id", String.valueOf(c.id), "name", c.name)).collect(Collectors.toList()));
        on("user/writeData", Kind.STUDENT, (r, s) -> {
            String schoolId = r.get("schoolId");
            // A sent schoolId must name an existing campus; an empty one skips this check.
            if (!School.empty(schoolId) && school.campus(schoolId) == null) throw new Fail("学校不存在");
            // While isWrite is "0", the five listed fields are all required; after that, partial
            // updates are allowed.
            if ("0".equals(School.isWrite(s))) {
                for (String f : Arrays.asList("schoolId", "name", "sex", "birthday", "cardNumber")) {
                    if (School.empty(r.get(f))) throw new Fail("请填写必填信息");
                }
            }
            // Fields left out of the request keep their stored values; sent ones are stored
            // trimmed.
            for (String f : PROFILE) {
                String v = r.get(f);
                // an empty avatar means "not changed": the profile screen sends "" until a new one is uploaded
                if (v != null && !("avatar".equals(f) && v.isEmpty())) s.profile.put(f, v.trim());
            }
            return new Ok("保存成功", null);
        });
        on("UploadFile/upload", Kind.STUDENT, (r, s) -> {
            if (r.file == null || r.file.length == 0) throw new Fail("请选择文件");
            // The extension is taken from the last dot of the uploaded name, or .jpg when there is
            // none; characters other than dots and word characters are then stripped from it.
            String ext = r.fileName != null && r.fileName.contains(".") ? r.fileName.substring(r.fileName.lastIndexOf('.')) : ".jpg";
            String name = r.get("type") == null ? "file" : r.get("type").replaceAll("\\W", "");
            // The name joins the type with non-word characters removed (or "file"), the student id
            // and a running counter, e.g. type avatar, student 7, counter 42 and me.png give
            // avatar-7-42.png; the counter keeps names distinct.
            name = name + "-" + s.id + "-" + school.ids.incrementAndGet() + ext.replaceAll("[^.\\w]", "");
            school.uploads.put(name, r.file);
            // The bytes are kept in school.uploads under that name, and the returned path points
            // under r.prefix/uploads/.
            return new Ok("上传成功", m("path", r.prefix + "/uploads/" + name));
        });
        on("user/getNoticeSwitch", Kind.STUDENT, (r, s) -> m("courseNotice", s.courseNotice));
        on("user/setNoticeSwitch", Kind.STUDENT, (r, s) -> {
            String v = r.get("value");
            // Only "1" and "2" are stored; anything else, null included, is refused.
            if (!"1".equals(v) && !"2".equals(v)) throw new Fail("设置值无效");
            s.courseNotice = v;
            return new Ok("设置成功", null);
        });
        on("suggestion/submitSuggestion", Kind.STUDENT, (r, s) -> {
            if (School.empty(r.get("content"))) throw new Fail("请输入反馈内容");
            // Kept in school.suggestions and logged, prefixed with the sender's phone.
            school.suggestions.add(s.phone + ": " + r.get("content").trim());
            SchoolServer.log("Feedback from " + s.phone + ": " + r.get("content").trim());
            return new Ok("提交成功，感谢您的反馈", null);
        });
        // PUBLIC, so it answers without a sid; the download link is built from the version, so
        // version V gives /download/linke-V.apk under r.prefix.
        on("Common/getLasterVersion", Kind.PUBLIC, (r, s) -> m("version", school.version.version,
                "android", r.prefix + "/download/linke-" + school.version.version + ".apk", "note", school.version.note));
        on("StudyReport/index", Kind.STUDENT, (r, s) -> {
            List<StudentPaper> papers = papers(s, true);
            // all counts finished plus unfinished papers.
            long all = papers(s, false).size() + papers.size();
            // studyTime counts 1.5 per attended lesson, e.g. 3 lessons give "4.5"; doneRatio
            // truncates, e.g. 1 finished of 3 gives "33%" and no papers give "0%"; likeNum counts
            // teacher comments on this student scored 4.5 or more.
            return m("studyTime", String.format(Locale.ROOT, "%.1f", attended(s).size() * 1.5),
                    "nicePaper", String.valueOf(papers.stream().filter(p -> "1".equals(school.scoreLevel(p))).count()),
                    "doneRatio", (all == 0 ? 0 : papers.size() * 100 / all) + "%",
                    "likeNum", String.valueOf(school.comments.stream().filter(c -> c.student == s.id && !c.byStudent
                            && !School.empty(c.score) && Float.parseFloat(c.score) >= 4.5f).count()));
        });
        // Newest follow-up day first; start and end join the day's date to the stored time, and
        // the file is served under r.prefix/files/.
        on("user/getMyfpllowup", Kind.STUDENT, (r, s) -> school.followUps.stream().filter(f -> f.student == s.id)
                .sorted(Comparator.comparingInt((School.FollowUp f) -> f.day).reversed())
                .map(f -> m("statrtime", school.date(f.day) + " " + f.start, "endTime", school.date(f.day) + " " + f.end,
                        "learnanne", r.prefix + "/files/" + f.file)).collect(Collectors.toList()));
    }

    // ---- home, messages, activities, videos

    private void home() {
        // Each banner name becomes an image URL under r.prefix/images/ with .png added.
        on("index/getBannerList", Kind.STUDENT, (r, s) ->
                school.banners.stream().map(b -> m("url", r.prefix + "/images/" + b + ".png")).collect(Collectors.toList()));
        on("Message/getMessageRow", Kind.STUDENT, (r, s) -> {
            // the app's tap always leads to the course reminders, so the newest of those is named
            Message last = messages(s, "2").stream().findFirst().orElse(null);
            // No course reminder yields null data; otherwise the reply holds the newest reminder's
            // title.
            return last == null ? null : m("content", last.title, "messageType", "2");
        });
        on("Schedule/MyRecentCourse", Kind.STUDENT, (r, s) -> {
            // LinkedHashMap keeps days in the order lessons arrive, which mine() has sorted by
            // start time.
            Map<String, List<Object>> days = new LinkedHashMap<>();
            // Day offsets 0 to 6 from school.base, the same offsets the timetable labels from 今天
            // onward.
            for (Lesson l : mine(s, l -> l.day >= 0 && l.day < 7)) {
                School.Course c = school.course(l);
                School.Teacher t = school.teacher(l.teacher);
                days.computeIfAbsent(school.date(l.day), d -> new ArrayList<>()).add(m("isContract", c.contract,
                        "courseTitle", c.title, "time", school.slots.get(l.slot), "name", t.name, "enName", t.enName,
                        "classroomName", school.room(l)));
            }
            return days;
        });
        // School notices are kind "1"; the page slice is taken before each message is turned into
        // a map.
        on("message/schoolMessage", Kind.STUDENT, (r, s) -> m("data", page(messages(s, "1"), r).stream()
                .map(x -> message(x, s, r)).collect(Collectors.toList())));
        // noticeType from the request picks the kind; an unsent or unknown kind matches no message
        // and gives an empty list.
        on("message/getNoticeList", Kind.STUDENT, (r, s) -> m("data", page(messages(s, r.get("noticeType")), r).stream()
                .map(x -> message(x, s, r)).collect(Collectors.toList())));
        on("message/readNotice", Kind.STUDENT, (r, s) -> {
            // Marks only course reminders (kind "2") as read, one "studentId:messageId" entry
            // each; school notices get marked one at a time by Webmessage/getDetail.
            messages(s, "2").forEach(x -> school.reads.add(s.id + ":" + x.id));
            return new Ok("已全部标为已读", null);
        });
        on("message/haveNewNotice", Kind.STUDENT, (r, s) -> {
            long notices = school.unread(s, "1"), course = school.unread(s, "2");
            // haveNotice and coursesNotice flag each kind separately, and num is the total unread
            // of both, e.g. 2 notices and 3 reminders give "5".
            return m("haveNotice", notices > 0 ? "1" : "0", "num", String.valueOf(notices + course),
                    "coursesNotice", course > 0 ? "1" : "0");
        });
        // Activities whose day range covers offset 0; the one that started latest wins, and none
        // gives null data.
        on("Activity/getNewActivity", Kind.STUDENT, (r, s) -> school.activities.stream().filter(a -> a.from <= 0 && a.to >= 0)
                .max(Comparator.comparingInt(a -> a.from))
                .map(a -> m("tipPic", r.prefix + "/images/" + a.pic + ".png", "activityId", String.valueOf(a.id))).orElse(null));
        // All activities, latest start first, then paged.
        on("activity/getList", Kind.STUDENT, (r, s) -> m("rows", page(school.activities.stream()
                .sorted(Comparator.comparingInt((School.Activity a) -> a.from).reversed())
                .map(a -> m("id", String.valueOf(a.id), "title", a.title, "startTime", school.date(a.from), "endTime", school.date(a.to)))
                .collect(Collectors.toList()), r)));
        // A group is listed when its type matches videoType and its course is the course of one of
        // the student's active bookings; its isComplete is "1" when every item is in
        // school.watched, which also holds for a group with no items.
        on("studentCourseVideo/getStudentCourseVideo", Kind.STUDENT, (r, s) -> m("rows", page(school.videos.stream()
                .filter(g -> String.valueOf(g.type).equals(r.get("videoType"))
                        && school.active(s).stream().anyMatch(b -> school.lesson(b.lesson).course == g.course))
                .map(g -> m("courseTitle", g.courseTitle,
                        "isComplete", g.items.stream().allMatch(v -> school.watched.contains(s.id + ":" + v.id)) ? "1" : "0",
                        "record", g.items.stream().map(v -> m("recordId", v.id, "title", v.title, "directionsZh", v.zh,
                                "directionsEn", v.en, "videoAddress", r.prefix + "/media/video-" + v.id + ".mp4",
                                "coverpicture", r.prefix + "/images/cover-" + v.id + ".png",
                                "isComplete", school.watched.contains(s.id + ":" + v.id) ? "1" : "0")).collect(Collectors.toList())))
                .collect(Collectors.toList()), r)));
        on("studentCourseVideo/submitRecord", Kind.STUDENT, (r, s) -> {
            String id = r.get("record");
            // The record id must belong to some video item in any group.
            if (school.videos.stream().flatMap(g -> g.items.stream()).noneMatch(v -> v.id.equals(id))) throw new Fail("视频不存在");
            school.watched.add(s.id + ":" + id);
            return new Ok("已记录", null);
        });
    }

    /** The student's messages of one kind ("1" school notices, "2" course reminders), newest first. */
    private List<Message> messages(Student s, String kind) {
        // Sorted by the date text plus time, then by id, all reversed, so the newest comes first
        // and of two with the same stamp the higher id leads.
        return school.messages.stream().filter(x -> school.visible(s, x) && x.kind.equals(kind))
                .sorted(Comparator.comparing((Message x) -> school.date(x.day) + x.time).thenComparingInt(x -> x.id).reversed())
                .collect(Collectors.toList());
    }

    private Map<String, Object> message(Message x, Student s, Req r) {
        // isRead goes out as the number 1 or 0, unlike the string flags elsewhere; detailUrl
        // carries the caller's sid, so the page opens for the same student.
        return m("noticeType", x.noticeType, "isVaild", x.isVaild, "isRead", school.read(s, x) ? 1 : 0, "content", x.content,
                "createTime", school.date(x.day) + " " + x.time, "title", x.title, "dateType", x.dateType,
                "name", s.profile.getOrDefault("name", ""),
                "detailUrl", r.prefix + "/studentapp.php/Webmessage/getDetail?sid=" + r.get("sid") + "&id=" + x.id);
    }

    // ---- timetable, booking, queue, withdrawal, comments

    private void lessons() {
        // Builds 14 days from school.base, each with one entry per time slot, empty ones included.
        on("schedule/getClassSchedule", Kind.STUDENT, (r, s) -> {
            List<Object> days = new ArrayList<>();
            for (int day = 0; day < 14; day++) {
                List<Object> slots = new ArrayList<>();
                for (int slot = 0; slot < school.slots.size(); slot++) {
                    final int d = day, n = slot;
                    // When a slot has both a withdrawn and a live booking, min by withdrawn picks
                    // the live one, since false sorts before true.
                    School.Booking b = school.bookings.stream().filter(x -> x.student == s.id && school.lesson(x.lesson).day == d
                            && school.lesson(x.lesson).slot == n).min(Comparator.comparing(x -> x.withdrawn)).orElse(null);
                    Lesson l = b == null ? null : school.lesson(b.lesson);
                    // An empty cell has blank fields and isDel "1"; a booked cell has isDel "0"
                    // only while the booking is live and the lesson has not started.
                    slots.add(l == null ? m("id", "", "courseTitle", "", "isDel", "1", "classRoom", "", "value", school.slots.get(slot), "teacherName", "")
                            : m("id", String.valueOf(b.id), "courseTitle", school.course(l).title,
                            "isDel", b.withdrawn || school.started(l) ? "1" : "0", "classRoom", school.room(l),
                            "value", school.slots.get(slot), "teacherName", school.teacher(l.teacher).name));
                }
                // Offset 0 is labelled 今天 and other days by weekday; the date drops the first five
                // characters of school.date(day).
                days.add(m("week", day == 0 ? "今天" : week(school.base.plusDays(day)), "date", school.date(day).substring(5), "dayCourse", slots));
            }
            return days;
        });
        on("schedule/getBookingSchedule", Kind.STUDENT, (r, s) -> {
            LocalDate date;
            try {
                // date is epoch seconds, turned into a calendar date in the server's default time
                // zone.
                date = Instant.ofEpochSecond(Long.parseLong(r.need("date"))).atZone(ZoneId.systemDefault()).toLocalDate();
            } catch (NumberFormatException e) {
                throw new Fail("日期无效");
            }
            // Day offset from school.base, e.g. a date two days after base gives 2; a day with no
            // lessons just yields no slots.
            int day = (int) ChronoUnit.DAYS.between(school.base, date);
            List<Object> out = new ArrayList<>();
            for (int slot = 0; slot < school.slots.size(); slot++) {
                final int n = slot;
                // Only lessons not yet started and not already booked by this student; full ones
                // are still listed, with isFull "1".
                List<Object> items = school.lessons.stream().filter(l -> l.day == day && l.slot == n && !school.started(l) && !school.booked(s, l))
                        .map(l -> m("id", String.valueOf(l.id), "isContract", school.course(l).contract, "courseTypeName", school.course(l).type,
                                "courseTitle", school.course(l).title, "isFull", school.full(l) ? "1" : "0", "classRoom", school.room(l),
                                "teacherName", school.teacher(l.teacher).name)).collect(Collectors.toList());
                // Slots without such a lesson are left out of the reply.
                if (!items.isEmpty()) out.add(m("timeSlot", school.slots.get(slot), "timeslotCourse", items));
            }
            return out;
        });
        on("schedule/bookingCourse", Kind.STUDENT, (r, s) -> {
            // scheduleId is a JSON array, so several lessons go to school.book in one call; a Fail
            // from it reaches the app as its message.
            school.book(s, ids(r.need("scheduleId")));
            return new Ok("订课成功", null);
        });
        on("schedule/returnSchedule", Kind.STUDENT, (r, s) -> {
            // Same array form as booking; school.withdraw gets all the ids at once.
            school.withdraw(s, ids(r.need("scheduleId")));
            return new Ok("退课成功", null);
        });
        on("schedule/getReturnClassScheduleNew", Kind.STUDENT, (r, s) -> {
            Map<String, List<Object>> days = new LinkedHashMap<>();
            // Active bookings of lessons not yet started, sorted by start and grouped per date in
            // that order.
            school.active(s).stream().filter(b -> !school.started(school.lesson(b.lesson)))
                    .sorted(Comparator.comparing(b -> school.start(school.lesson(b.lesson)))).forEach(b -> {
                        Lesson l = school.lesson(b.lesson);
                        days.computeIfAbsent(school.date(l.day), d -> new ArrayList<>()).add(m("courseTitle", school.course(l).title,
                                "classRoom", school.room(l), "teacherName", school.teacher(l.teacher).name,
                                "value", school.slots.get(l.slot), "studentSchduleId", String.valueOf(b.id)));
                    });
            // Each date becomes {date, dayCourse}, still in start order.
            return days.entrySet().stream().map(e -> m("date", e.getKey(), "dayCourse", e.getValue())).collect(Collectors.toList());
        });
        // Lists lessons not started and not booked by the student that are either full or already
        // have the student in line.
        on("lineUp/getLineupList", Kind.STUDENT, (r, s) -> m("rows", page(school.lessons.stream()
                .filter(l -> !school.started(l) && !school.booked(s, l)
                        && (school.full(l) || school.line(l).stream().anyMatch(q -> q.student == s.id)))
                .sorted(Comparator.comparing(school::start)).map(l -> {
                    List<School.Queued> line = school.line(l);
                    School.Queued me = line.stream().filter(q -> q.student == s.id).findFirst().orElse(null);
                    // lineNum is how many are ahead: the student's 0-based place, e.g. "1" when
                    // second of three, or the whole line's size when the student is not in it, and
                    // lineupId is empty then.
                    return m("courseTitle", school.course(l).title, "classRoom", school.room(l), "teacherName", school.teacher(l.teacher).name,
                            "timeSlot", school.date(l.day).substring(5) + " " + school.slots.get(l.slot),
                            "lineNum", String.valueOf(me == null ? line.size() : line.indexOf(me)), "inLine", me == null ? "0" : "1",
                            "scheduleId", String.valueOf(l.id), "lineupId", me == null ? "" : String.valueOf(me.id));
                }).collect(Collectors.toList()), r)));
        on("LineUp/addLineup", Kind.STUDENT, (r, s) -> {
            // scheduleId comes as a single id, so it is wrapped in brackets to reuse ids(), e.g.
            // 42 becomes [42].
            School.Queued q = school.joinLine(s, school.lesson(ids("[" + r.need("scheduleId") + "]").get(0)));
            // The reply names how many are ahead, which is the new entry's index in the line.
            return new Ok("已加入排队，前面" + school.line(school.lesson(q.lesson)).indexOf(q) + "人", null);
        });
        on("LineUp/cancelLineup", Kind.STUDENT, (r, s) -> {
            // The id is read from lineupid, all lower case.
            school.leaveLine(s, r.get("lineupid"));
            return new Ok("已退出排队", null);
        });
        // Only attended lessons that have a comment thread, newest first.
        on("MyCourse/getCourseList", Kind.STUDENT, (r, s) -> m("rows", page(attended(s).stream()
                .filter(l -> !school.thread(s, l.id).isEmpty())
                .sorted(Comparator.comparing(school::start).reversed()).map(l -> {
                    List<Comment> thread = school.thread(s, l.id);
                    // The teacher is taken from the thread's first comment and used for every row
                    // of the thread, student comments included.
                    School.Teacher t = school.teacher(thread.get(0).teacher);
                    // lastComment is the id of the thread's final comment; student rows show the
                    // student's avatar, teacher rows the teacher's image.
                    return m("time", school.date(l.day), "courseTitle", school.course(l).title, "value", school.slots.get(l.slot),
                            "lastComment", String.valueOf(thread.get(thread.size() - 1).id), "scheduleId", String.valueOf(l.id),
                            "teacherId", String.valueOf(t.id), "commentList", thread.stream().map(c -> m("isTeacher", c.byStudent ? "0" : "1",
                                    "teacherName", t.name, "comment", c.text, "commentTime", c.time, "score", c.score,
                                    "imgUrl", c.byStudent ? s.profile.getOrDefault("avatar", "") : r.prefix + "/images/teacher-" + t.id + ".png"))
                                    .collect(Collectors.toList()));
                }).collect(Collectors.toList()), r)));
        on("MyCourse/commentCourse", Kind.STUDENT, (r, s) -> {
            // A missing score counts as 0; commentId is passed on as sent, null when absent.
            school.comment(s, ids("[" + r.need("scheduleId") + "]").get(0), r.get("commentId"),
                    score(r, "knowScore"), score(r, "funScore"), score(r, "playScore"), r.get("comment"));
            return new Ok("评价成功", null);
        });
    }

    private static String week(LocalDate d) {
        // getValue runs from 1 for Monday to 7 for Sunday, so Monday maps to index 0 (一) and
        // Sunday to index 6 (日).
        return "星期" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue());
    }

    /** Lessons of the student's active bookings that pass the test, by start time. */
    private List<Lesson> mine(Student s, java.util.function.Predicate<Lesson> test) {
        // Ordering by start lets callers read the last items as the most recent.
        return school.active(s).stream().map(b -> school.lesson(b.lesson)).filter(test)
                .sorted(Comparator.comparing(school::start)).collect(Collectors.toList());
    }

    private List<Lesson> attended(Student s) {
        // Lessons of active bookings that have already started.
        return mine(s, school::started);
    }

    /** Ids sent as a JSON array, e.g. ["101","102"] or [42]. */
    private static List<Integer> ids(String json) {
        try {
            List<Integer> ids = new ArrayList<>();
            // Each element is read as a string and trimmed, so ["101", 102] and [" 7 "] both
            // parse.
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) ids.add(Integer.parseInt(e.getAsString().trim()));
            return ids;
        } catch (RuntimeException e) {
            throw new Fail("课程编号无效");
        }
    }

    private static float score(Req r, String name) {
        try {
            // A missing score is 0; a non-numeric one fails.
            return r.get(name) == null ? 0 : Float.parseFloat(r.get(name));
        } catch (NumberFormatException e) {
            throw new Fail("评分无效");
        }
    }

    // ---- homework

    private void homework() {
        // Unfinished papers, latest set first; the page slice is taken before rows are built.
        on("studentTestpaper/getWaitCompleteList", Kind.STUDENT, (r, s) -> m("rows", page(papers(s, false), r).stream()
                .map(this::paperRow).collect(Collectors.toList())));
        on("studentTestpaper/getCompleteList", Kind.STUDENT, (r, s) -> m("rows", page(papers(s, true), r).stream()
                .map(this::paperRow).collect(Collectors.toList())));
        on("studentTestpaper/getTestpaper", Kind.STUDENT, (r, s) -> {
            StudentPaper p = school.studentPaper(s, r.get("studentTestpaperId"));
            return school.paper(p.paper).questions.stream().map(q -> {
                List<String> given = p.answers.get(q.id);
                List<Object> options = new ArrayList<>();
                // Type "2" gets one numbered blank per expected answer, with no text; other types
                // get one lettered option per stored option, A, B, C in order.
                int n = "2".equals(q.type) ? q.answer.size() : q.options.size();
                for (int i = 0; i < n; i++) {
                    options.add(m("option", "2".equals(q.type) ? String.valueOf(i + 1) : String.valueOf((char) ('A' + i)),
                            "optionContent", "2".equals(q.type) ? "" : q.options.get(i), "optionSort", String.valueOf(i + 1)));
                }
                // questionId joins paper and question ids with an underscore, e.g. paper 5 and
                // question 12 give "5_12".
                return m("questionId", p.id + "_" + q.id, "questionType", q.type, "description", q.description,
                        "isComplete", given == null ? "0" : "1", "submitText", given == null ? "提交" : "下一题",
                        "dispelDoubt", q.explain, "questionAnswer", contents(q.answer),
                        "userAnswer", contents(given == null ? new ArrayList<>() : given),
                        "content", m("title", q.title, "optionList", options));
            }).collect(Collectors.toList());
        });
        // The flag tells school.answer and the helper whether the question is a choice question.
        on("studentTestpaper/submitFillquestion", Kind.STUDENT, (r, s) -> submit(r, s, false));
        on("studentTestpaper/submitChoicequestion", Kind.STUDENT, (r, s) -> submit(r, s, true));
        // Replies with the id of the paper that school.redo returns.
        on("studentTestpaper/rebuildTestPaper", Kind.STUDENT, (r, s) ->
                new Ok("已重新生成作业", m("studentTestpaperId", String.valueOf(school.redo(s, r.get("studentTestpaperId")).id))));
    }

    /** The student's papers, finished ones by finish time, others by date set, newest first. */
    private List<StudentPaper> papers(Student s, boolean complete) {
        // Finished papers sort by completeTime and the others by createTime, ties by id, all
        // descending.
        return school.studentPapers.stream().filter(p -> p.student == s.id && (p.completeTime != null) == complete)
                .sorted(Comparator.comparing((StudentPaper p) -> complete ? p.completeTime : p.createTime).thenComparingInt(p -> p.id).reversed())
                .collect(Collectors.toList());
    }

    private Map<String, Object> paperRow(StudentPaper p) {
        // type is always "1"; an unfinished paper has an empty completeTime.
        return m("title", school.paper(p.paper).title, "createTime", p.createTime, "completeTime", p.completeTime == null ? "" : p.completeTime,
                "studentTestpaperId", String.valueOf(p.id), "scoreLevel", school.scoreLevel(p), "type", "1");
    }

    /** Grades one answer, sent as [{"optionContent": …, "option": …}, …] in blank order. */
    private Object submit(Req r, Student s, boolean choice) {
        List<JsonObject> picks = new ArrayList<>();
        try {
            // Any malformed answer, not an array or with a non-object element, becomes one Fail.
            for (JsonElement e : JsonParser.parseString(r.need("answer")).getAsJsonArray()) picks.add(e.getAsJsonObject());
        } catch (RuntimeException e) {
            throw new Fail("答案格式错误");
        }
        // Takes optionContent in array order, "" when an element lacks it; the option field is not
        // read.
        List<String> given = picks.stream().map(o -> o.has("optionContent") ? o.get("optionContent").getAsString() : "")
                .collect(Collectors.toList());
        Question q = school.answer(s, r.get("questionId"), given, choice);
        // The message depends on grade returning 1; the right answer and the explanation are sent
        // back either way.
        return new Ok(School.grade(q, given) == 1 ? "回答正确" : "回答错误", m("answer", contents(q.answer), "dispelDoubt", q.explain));
    }

    private static List<Object> contents(List<String> texts) {
        // Wraps each text as {optionContent: text}.
        return texts.stream().map(t -> m("optionContent", t)).collect(Collectors.toList());
    }

    // ---- web pages

    private void pages() {
        on("WebUser/getContactInfo", Kind.PAGE, (r, s) -> {
            School.Contract c = s.contract;
            // No contract gives a plain notice page rather than a failure.
            if (c == null) return page("我的合同", "<p>暂无合同。</p>");
            long used = school.contractUsed(s);
            // Remaining is total minus used, e.g. 40 and 12 give 28; the phone is shown when no
            // name is saved.
            return page("我的合同", table("合同编号", c.no, "课程", c.name, "学员", s.profile.getOrDefault("name", s.phone),
                    "总课时", c.lessons, "已约课时", used, "剩余课时", c.lessons - used, "有效期", school.date(c.from) + " 至 " + school.date(c.to)));
        });
        on("Webstudytotal/getBaseInfo", Kind.PAGE, (r, s) -> {
            // done holds started lessons and coming the rest, both in start order.
            List<Lesson> done = attended(s), coming = mine(s, l -> !school.started(l));
            // Counts the items of every video group, not only those of this student's courses;
            // seen counts watched entries that start with the student's id and a colon.
            long videos = school.videos.stream().mapToLong(g -> g.items.size()).sum();
            long seen = school.watched.stream().filter(w -> w.startsWith(s.id + ":")).count();
            StringBuilder b = new StringBuilder(table("已上课程", done.size() + " 节", "已约课程", coming.size() + " 节",
                    "作业完成", papers(s, true).size() + " / " + (papers(s, true).size() + papers(s, false).size()),
                    "视频观看", seen + " / " + videos));
            b.append("<h3>最近上课</h3><ul>");
            // Walks back from the last attended lesson for at most five, e.g. 7 lessons give
            // indices 6 down to 2, newest first.
            for (int i = done.size() - 1; i >= Math.max(0, done.size() - 5); i--) {
                Lesson l = done.get(i);
                b.append("<li>").append(school.date(l.day)).append(' ').append(school.slots.get(l.slot)).append(' ')
                        .append(esc(school.course(l).title)).append("</li>");
            }
            return page("学习进度", b.append("</ul>").toString());
        });
        on("Webactivity/getContent", Kind.PAGE, (r, s) -> {
            // activityId is compared as text with each id; no match fails and shows as an HTML
            // notice.
            School.Activity a = school.activities.stream().filter(x -> String.valueOf(x.id).equals(r.get("activityId"))).findFirst()
                    .orElseThrow(() -> new Fail("活动不存在"));
            // Dates and content are shown with the picture from r.prefix/images/; only the content
            // is escaped here, the title by page().
            return page(a.title, "<p class='t'>活动时间：" + school.date(a.from) + " 至 " + school.date(a.to) + "</p><img src='"
                    + r.prefix + "/images/" + a.pic + ".png' style='width:100%'><p>" + esc(a.content) + "</p>");
        });
        on("WebUser/getSchoolIntroduction", Kind.PAGE, (r, s) -> {
            School.Campus c = school.campus(s.profile.get("schoolId"));
            StringBuilder b = new StringBuilder();
            // A known campus is shown alone; otherwise every campus is listed.
            for (School.Campus x : c == null ? school.schools : Arrays.asList(c)) {
                b.append("<h3>").append(esc(x.name)).append("</h3><p>").append(esc(x.intro)).append("</p>")
                        .append(table("地址", x.address, "电话", x.phone));
            }
            return page("学校简介", b.toString());
        });
        on("Webmessage/getDetail", Kind.PAGE, (r, s) -> {
            // Only a message visible to this student can be opened.
            Message x = school.messages.stream().filter(y -> String.valueOf(y.id).equals(r.get("id")) && school.visible(s, y))
                    .findFirst().orElseThrow(() -> new Fail("消息不存在"));
            // Opening a message marks it read.
            school.reads.add(s.id + ":" + x.id);
            return page(x.title, "<p class='t'>" + school.date(x.day) + " " + x.time + "</p><p>" + esc(x.content) + "</p>");
        });
    }

    private static String table(Object... kv) {
        StringBuilder b = new StringBuilder("<table>");
        for (int i = 0; i < kv.length; i += 2) {
            // Keys and values alternate, and every cell is escaped after String.valueOf, so any
            // type can be passed and null shows as "null".
            b.append("<tr><th>").append(esc(String.valueOf(kv[i]))).append("</th><td>").append(esc(String.valueOf(kv[i + 1]))).append("</td></tr>");
        }
        return b.append("</table>").toString();
    }

    private static Resp page(String title, String body) {
        // The title is escaped here but body goes in as given, so callers pass HTML they have
        // already escaped, such as table() output.
        String html = "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "<title>" + esc(title) + "</title><style>body{font-family:sans-serif;margin:16px;color:#333}"
                + "th{text-align:left;color:#888;font-weight:normal;padding:6px 16px 6px 0}.t{color:#888}</style></head>"
                + "<body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
        // Always HTTP 200, failure notices included.
        return new Resp(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        // & is replaced first, so the entities added after it are not escaped again; null gives
        // "".
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
    }

    // ---- replies

    private Resp json(int status, String msg, Object data) {
        // Failures also go out with HTTP 200 and the app reads status; Gson by default leaves out
        // map entries with a null value, so null data leaves no data key.
        Map<String, Object> reply = m("status", status, "msg", msg, "data", data);
        return new Resp(200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Keys sit at even positions and must be Strings, each followed by its value; insertion
        // order is kept in the JSON.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One page of a list: "page" from 1, "limit" rows (10 when not sent). */
    private static <T> List<T> page(List<T> all, Req r) {
        int page, limit;
        try {
            // A missing page or limit defaults to 1 or 10, and values below 1 are raised to 1.
            page = Math.max(1, r.get("page") == null ? 1 : Integer.parseInt(r.get("page")));
            limit = Math.max(1, r.get("limit") == null ? 10 : Integer.parseInt(r.get("limit")));
        } catch (NumberFormatException e) {
            throw new Fail("分页参数无效");
        }
        // e.g. 25 items with page 3 and limit 10 give items 20 to 24, while page 4 starts at 25
        // and returns an empty list.
        int from = Math.min(all.size(), (page - 1) * limit);
        return all.subList(from, Math.min(all.size(), from + limit));
    }
}
