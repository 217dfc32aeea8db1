// Stand-in for the school's server, which can't be had: the school's state, in memory, seeded from
// seed.json beside this class, and the rules that change it (sign-in codes, booking, queue,
// withdrawal, grading, messages). Dates in the seed are day offsets from the day the server starts.
package linke.server;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

class School {

    /** A refused request: its message goes back to the app with status 0. */
    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    static class Version { String version, note; }
    static class Campus { int id; String name, intro, address, phone; }
    static class Teacher { int id; String name, enName; }
    static class Room { int id; String name; }
    static class Course { int id; String title, type, contract; }
    static class Lesson { int id, day, slot, course, teacher, room, seats; }
    static class Contract { String no, name; int lessons, from, to; }
    static class Student { int id; String phone, password, courseNotice = "1", cid; Contract contract; Map<String, String> profile = new HashMap<>(); }
    static class Booking { int id, student, lesson; boolean withdrawn; }
    static class Queued { int id, student, lesson; }
    static class Comment { int id, lesson, student, teacher, day; boolean byStudent; String text, score, time; }
    static class Question { String id, type, description, title, explain; List<String> options = new ArrayList<>(), answer = new ArrayList<>(); }
    static class Paper { int id; String title; List<Question> questions = new ArrayList<>(); }
    static class StudentPaper { int id, student, paper, day; String createTime, completeTime; Map<String, List<String>> answers = new LinkedHashMap<>(); }
    static class Video { String id, title, zh, en; }
    static class VideoGroup { int id, type, course; String courseTitle; List<Video> items = new ArrayList<>(); }
    static class Message { int id, student, noticeType, isVaild = 1, day; String kind, title, content, dateType = "", time = "09:00"; }
    static class Activity { int id, from, to; String title, pic, content; }
    static class FollowUp { int id, student, day; String start, end, file, notes; }

    // seeded state (field names are the keys of seed.json)
    Version version;
    List<Campus> schools;
    List<Teacher> teachers;
    List<Room> classrooms;
    List<String> slots;
    List<Course> courses;
    List<Lesson> lessons;
    List<Student> students;
    List<Booking> bookings;
    List<Comment> comments;
    List<Paper> papers;
    List<StudentPaper> studentPapers;
    List<VideoGroup> videos;
    List<Message> messages;
    List<Activity> activities;
    List<FollowUp> followUps;
    List<String> banners;

    // state made at run time
    transient LocalDate base;
    transient AtomicInteger ids;
    transient SecureRandom random;
    transient Map<String, Integer> sessions;
    transient Map<String, String[]> codes;      // "captcha:phone" or "sms:operate:phone" -> {code, expiry}
    transient List<Queued> queue;
    transient Set<String> reads, watched;       // "student:message", "student:video"
    transient List<String> suggestions;
    transient Map<String, byte[]> uploads;      // stored file name -> bytes

    static School load() {
        School s = new Gson().fromJson(new InputStreamReader(School.class.getResourceAsStream("seed.json"),
                StandardCharsets.UTF_8), School.class);
        s.base = LocalDate.now();
        s.ids = new AtomicInteger(10000);
        s.random = new SecureRandom();
        s.sessions = new HashMap<>();
        s.codes = new HashMap<>();
        s.queue = new ArrayList<>();
        s.reads = new HashSet<>();
        s.watched = new HashSet<>();
        s.suggestions = new ArrayList<>();
        s.uploads = new HashMap<>();
        for (Booking b : s.bookings) b.id = s.ids.incrementAndGet();
        for (Comment c : s.comments) {
            c.id = s.ids.incrementAndGet();
            c.time = s.date(c.day) + " 20:00";
        }
        for (StudentPaper p : s.studentPapers) {
            p.createTime = s.date(p.day) + " 18:00";
            if (p.answers.size() == s.paper(p.paper).questions.size()) p.completeTime = s.date(p.day + 1) + " 21:00";
        }
        return s;
    }

    // ---- look-ups and formats

    String date(int day) {
        return base.plusDays(day).toString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    LocalDateTime start(Lesson l) {
        return LocalDateTime.of(base.plusDays(l.day), LocalTime.parse(slots.get(l.slot).substring(0, 5)));
    }

    boolean started(Lesson l) {
        return !LocalDateTime.now().isBefore(start(l));
    }

    Student byPhone(String phone) {
        return students.stream().filter(s -> s.phone.equals(phone)).findFirst().orElse(null);
    }

    Student student(int id) {
        return students.stream().filter(s -> s.id == id).findFirst().orElse(null);
    }

    Lesson lesson(int id) {
        return lessons.stream().filter(l -> l.id == id).findFirst().orElse(null);
    }

    Course course(Lesson l) {
        return courses.stream().filter(c -> c.id == l.course).findFirst().orElse(null);
    }

    Teacher teacher(int id) {
        return teachers.stream().filter(t -> t.id == id).findFirst().orElse(null);
    }

    String room(Lesson l) {
        return classrooms.stream().filter(r -> r.id == l.room).map(r -> r.name).findFirst().orElse("");
    }

    Campus campus(String id) {
        return schools.stream().filter(c -> String.valueOf(c.id).equals(id)).findFirst().orElse(null);
    }

    Paper paper(int id) {
        return papers.stream().filter(p -> p.id == id).findFirst().orElse(null);
    }

    StudentPaper studentPaper(Student s, String id) {
        StudentPaper p = studentPapers.stream().filter(x -> String.valueOf(x.id).equals(id) && x.student == s.id).findFirst().orElse(null);
        if (p == null) throw new Fail("作业不存在");
        return p;
    }

    List<Booking> active(Student s) {
        return bookings.stream().filter(b -> b.student == s.id && !b.withdrawn).collect(Collectors.toList());
    }

    long taken(Lesson l) {
        return bookings.stream().filter(b -> b.lesson == l.id && !b.withdrawn).count();
    }

    boolean full(Lesson l) {
        return taken(l) >= l.seats;
    }

    boolean booked(Student s, Lesson l) {
        return active(s).stream().anyMatch(b -> b.lesson == l.id);
    }

    /** "1" once the profile holds a name and a school, as the first sign-in form asks. */
    static String isWrite(Student s) {
        return empty(s.profile.get("name")) || empty(s.profile.get("schoolId")) ? "0" : "1";
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ---- sign-in: captcha and SMS codes, sessions

    private String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    /** A new 4-digit picture code for the phone; it replaces the last one and lasts 5 minutes. */
    String newCaptcha(String phone) {
        String c = code(4);
        codes.put("captcha:" + phone, new String[]{c, String.valueOf(System.currentTimeMillis() + 300_000)});
        return c;
    }

    /** A new 6-digit SMS code for the purpose ("smsLogin", "editPw", "upPhone"); lasts 10 minutes. */
    String newSmsCode(String operate, String phone) {
        String c = code(6);
        codes.put("sms:" + operate + ":" + phone, new String[]{c, String.valueOf(System.currentTimeMillis() + 600_000)});
        return c;
    }

    String lastCode(String key) {
        String[] c = codes.get(key);
        return c == null || Long.parseLong(c[1]) < System.currentTimeMillis() ? null : c[0];
    }

    void checkCaptcha(String phone, String typed) {
        String c = lastCode("captcha:" + phone);
        if (c == null || typed == null || !c.equalsIgnoreCase(typed.trim())) throw new Fail("图形验证码错误");
    }

    /** Checks the SMS code and uses it up. */
    void useSmsCode(String operate, String phone, String typed) {
        String c = lastCode("sms:" + operate + ":" + phone);
        if (c == null || typed == null || !c.equals(typed.trim())) throw new Fail("短信验证码错误或已过期");
        codes.remove("sms:" + operate + ":" + phone);
    }

    String newSession(Student s) {
        String sid = new java.math.BigInteger(128, random).toString(16);
        sessions.put(sid, s.id);
        return sid;
    }

    Student bySid(String sid) {
        Integer id = sid == null ? null : sessions.get(sid);
        return id == null ? null : student(id);
    }

    // ---- booking, queue, withdrawal

    void book(Student s, List<Integer> lessonIds) {
        if (lessonIds.isEmpty()) throw new Fail("请选择课程");
        Set<String> times = active(s).stream().map(b -> lesson(b.lesson)).map(l -> l.day + ":" + l.slot).collect(Collectors.toSet());
        int contractPicks = 0;
        for (int id : lessonIds) {
            Lesson l = lesson(id);
            if (l == null) throw new Fail("课程不存在");
            Course c = course(l);
            if (started(l)) throw new Fail(c.title + " 已开课，不能预约");
            if (booked(s, l)) throw new Fail("您已预约过 " + c.title);
            if (full(l)) throw new Fail(c.title + " 已满员，可以去排队");
            if (!times.add(l.day + ":" + l.slot)) throw new Fail(c.title + " 与已选课程时间冲突");
            if ("1".equals(c.contract)) contractPicks++;
        }
        if (contractPicks > 0) {
            if (s.contract == null) throw new Fail("您还没有有效的合同，不能预约合同课");
            if (contractPicks > s.contract.lessons - contractUsed(s)) throw new Fail("合同课时不足");
        }
        for (int id : lessonIds) seat(s, lesson(id), "预约成功");
    }

    private void seat(Student s, Lesson l, String what) {
        Booking b = new Booking();
        b.id = ids.incrementAndGet();
        b.student = s.id;
        b.lesson = l.id;
        bookings.add(b);
        queue.removeIf(q -> q.student == s.id && q.lesson == l.id);
        remind(s, 1, what + "：" + date(l.day) + " " + slots.get(l.slot) + " " + course(l).title + "，教室 " + room(l));
    }

    long contractUsed(Student s) {
        return active(s).stream().filter(b -> "1".equals(course(lesson(b.lesson)).contract)).count();
    }

    /** Withdraws the student's bookings; each freed seat goes to the first in the lesson's queue. */
    void withdraw(Student s, List<Integer> bookingIds) {
        List<Booking> mine = new ArrayList<>();
        for (int id : bookingIds) {
            Booking b = active(s).stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new Fail("没有找到这节预约"));
            if (started(lesson(b.lesson))) throw new Fail("课程已开始，不能退课");
            mine.add(b);
        }
        if (mine.isEmpty()) throw new Fail("请选择要退的课程");
        for (Booking b : mine) {
            b.withdrawn = true;
            Lesson l = lesson(b.lesson);
            queue.stream().filter(q -> q.lesson == l.id).findFirst()
                    .ifPresent(q -> seat(student(q.student), l, "排队成功，已为您预约"));
        }
    }

    List<Queued> line(Lesson l) {
        return queue.stream().filter(q -> q.lesson == l.id).collect(Collectors.toList());
    }

    Queued joinLine(Student s, Lesson l) {
        if (l == null || started(l)) throw new Fail("课程不存在或已开课");
        if (booked(s, l)) throw new Fail("您已预约该课程");
        if (line(l).stream().anyMatch(q -> q.student == s.id)) throw new Fail("您已在排队中");
        if (!full(l)) throw new Fail("该课程还有空位，请直接订课");
        Queued q = new Queued();
        q.id = ids.incrementAndGet();
        q.student = s.id;
        q.lesson = l.id;
        queue.add(q);
        return q;
    }

    void leaveLine(Student s, String id) {
        if (!queue.removeIf(q -> q.student == s.id && String.valueOf(q.id).equals(id))) throw new Fail("没有找到这条排队");
    }

    // ---- comments

    List<Comment> thread(Student s, int lesson) {
        return comments.stream().filter(c -> c.student == s.id && c.lesson == lesson).collect(Collectors.toList());
    }

    void comment(Student s, int lesson, String replyTo, float know, float fun, float play, String text) {
        List<Comment> thread = thread(s, lesson);
        if (thread.isEmpty() || bookings.stream().noneMatch(b -> b.student == s.id && b.lesson == lesson && !b.withdrawn)) {
            throw new Fail("没有找到这节课");
        }
        if (thread.stream().noneMatch(c -> String.valueOf(c.id).equals(replyTo))) throw new Fail("评论不存在");
        if (empty(text)) throw new Fail("请输入评价内容");
        boolean first = thread.stream().noneMatch(c -> c.byStudent);
        if (first && (know < 1 || fun < 1 || play < 1 || know > 5 || fun > 5 || play > 5)) throw new Fail("请为老师打分");
        Comment c = new Comment();
        c.id = ids.incrementAndGet();
        c.lesson = lesson;
        c.student = s.id;
        c.teacher = thread.get(0).teacher;
        c.byStudent = true;
        c.text = text.trim();
        c.time = now();
        c.score = first ? String.format(Locale.ROOT, "%.1f", (know + fun + play) / 3) : "";
        comments.add(c);
    }

    // ---- homework

    static String norm(String s) {
        return s == null ? "" : s.trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
    }

    /** Share of the question answered right: blanks count one each; a choice is right or wrong. */
    static double grade(Question q, List<String> given) {
        int right = 0;
        for (int i = 0; i < q.answer.size(); i++) {
            if (i < given.size() && norm(q.answer.get(i)).equals(norm(given.get(i)))) right++;
        }
        return q.answer.isEmpty() ? 0 : (double) right / q.answer.size();
    }

    /** "1" best (90% and up), "2" (60% and up), "3"; "" while unfinished. */
    String scoreLevel(StudentPaper p) {
        if (p.completeTime == null) return "";
        Paper paper = paper(p.paper);
        double sum = 0;
        for (Question q : paper.questions) sum += grade(q, p.answers.getOrDefault(q.id, new ArrayList<>()));
        double score = sum / paper.questions.size();
        return score >= 0.9 ? "1" : score >= 0.6 ? "2" : "3";
    }

    /** Records the answer to one question of a paper; the paper is complete once all are answered. */
    Question answer(Student s, String questionId, List<String> given, boolean choice) {
        String[] ids = questionId == null ? new String[0] : questionId.split("_", 2);
        if (ids.length != 2) throw new Fail("题目不存在");
        StudentPaper p = studentPaper(s, ids[0]);
        Question q = paper(p.paper).questions.stream().filter(x -> x.id.equals(ids[1])).findFirst().orElseThrow(() -> new Fail("题目不存在"));
        if (choice != "3".equals(q.type)) throw new Fail("题型不符");
        if (p.answers.containsKey(q.id)) throw new Fail("该题已作答");
        if (given.isEmpty()) throw new Fail("请填写答案");
        p.answers.put(q.id, given);
        if (p.answers.size() == paper(p.paper).questions.size()) p.completeTime = now();
        return q;
    }

    /** A new copy of a finished paper to do again (or the copy already waiting). */
    StudentPaper redo(Student s, String id) {
        StudentPaper old = studentPaper(s, id);
        if (old.completeTime == null) throw new Fail("作业还没有完成");
        if ("1".equals(scoreLevel(old))) throw new Fail("该作业评分优秀，不能重做");
        for (StudentPaper p : studentPapers) {
            if (p.student == s.id && p.paper == old.paper && p.completeTime == null) return p;
        }
        StudentPaper p = new StudentPaper();
        p.id = ids.incrementAndGet();
        p.student = s.id;
        p.paper = old.paper;
        p.createTime = now();
        studentPapers.add(p);
        return p;
    }

    // ---- messages

    boolean visible(Student s, Message m) {
        return m.student == 0 || m.student == s.id;
    }

    boolean read(Student s, Message m) {
        return reads.contains(s.id + ":" + m.id);
    }

    long unread(Student s, String kind) {
        return messages.stream().filter(m -> visible(s, m) && kind.equals(m.kind) && !read(s, m)).count();
    }

    /** A course reminder for one student, unless the student turned course notices off. */
    void remind(Student s, int noticeType, String text) {
        if (!"1".equals(s.courseNotice)) return;
        Message m = new Message();
        m.id = ids.incrementAndGet();
        m.student = s.id;
        m.kind = "2";
        m.noticeType = noticeType;
        m.title = "课程提醒";
        m.content = text;
        m.time = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
        messages.add(m);
    }
}
