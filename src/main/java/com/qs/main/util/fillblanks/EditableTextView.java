package com.qs.main.util.fillblanks;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.qs.base.base.BaseLinkeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows a question text with blanks. A blank is a run of two or more underscores in the text; it
 * shows its answer once one is set, else the underscores. With a listener set (typing mode) a tap
 * on a blank asks for its answer and reports {0, blank, text} when text was given, or {1, blank, ""}
 * when it was cleared.
 */
public class EditableTextView extends AppCompatTextView {
    private static final Pattern BLANK = Pattern.compile("_{2,}");

    private final List<Range> ranges = new ArrayList<>();
    private final List<String> answers = new ArrayList<>();
    private String question = "";
    private BaseLinkeListener listener;
    private SpanListener spanListener;

    public EditableTextView(Context context) {
        this(context, null);
    }

    public EditableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows the question with all blanks empty and returns its blanks in order.
     */
    public List<Range> setQuestion(String text) {
        question = text == null ? "" : text;
        ranges.clear();
        answers.clear();
        Matcher matcher = BLANK.matcher(question);
        while (matcher.find()) {
            ranges.add(new Range(matcher.start(), matcher.end()));
            answers.add("");
        }
        show();
        if (spanListener != null) {
            spanListener.setIndex();
        }
        return new ArrayList<>(ranges);
    }

    public void setListener(BaseLinkeListener listener) {
        this.listener = listener;
    }

    /**
     * Told when every blank is empty again, so that the next answer goes into the first one.
     */
    public void setSetIndexListener(SpanListener spanListener) {
        this.spanListener = spanListener;
    }

    /**
     * Puts text into the blank at index; empty text clears it.
     */
    public void setAnswersData(int index, String text) {
        if (index < 0 || index >= answers.size()) {
            return;
        }
        answers.set(index, text == null ? "" : text);
        show();
        if (spanListener != null && allEmpty()) {
            spanListener.setIndex();
        }
    }

    private boolean allEmpty() {
        for (String answer : answers) {
            if (!answer.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private void show() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int from = 0;
        for (int i = 0; i < ranges.size(); i++) {
            Range range = ranges.get(i);
            builder.append(question, from, range.start);
            int start = builder.length();
            String answer = answers.get(i);
            builder.append(answer.isEmpty() ? question.substring(range.start, range.end) : answer);
            builder.setSpan(new BlankSpan(i), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = range.end;
        }
        builder.append(question, from, question.length());
        setText(builder);
    }

    private void askAnswer(final int index) {
        final EditText input = new EditText(getContext());
        input.setSingleLine();
        input.setText(answers.get(index));
        new AlertDialog.Builder(getContext())
                .setTitle("第" + (index + 1) + "空")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = input.getText().toString().trim();
                        setAnswersData(index, text);
                        listener.doIntime(text.isEmpty() ? 1 : 0, index, text);
                    }
                })
                .show();
    }

    /**
     * A blank: where its underscores sit in the question text.
     */
    public static class Range {
        public final int start;
        public final int end;

        public Range(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    public interface SpanListener {
        void setIndex();
    }

    private class BlankSpan extends ClickableSpan {
        private final int index;

        BlankSpan(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                askAnswer(index);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(0xFF0080D2);
            ds.setUnderlineText(true);
        }
    }
}
