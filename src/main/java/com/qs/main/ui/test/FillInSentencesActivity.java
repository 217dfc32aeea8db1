/*
 * Runs the single-choice question screen. The title and each option are drawn as one spannable
 * text in the content view, with each option a tappable span. A tap stores the option's index in
 * viewModel.answer and redraws the list. showResult compares the chosen option's text with
 * viewModel.answerTv and shows the yes or the no mark. It reruns whenever answerTv changes, so
 * filling in the right answer updates the marks.
 */
package com.qs.main.ui.test;

import android.databinding.Observable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ActivityFillInSentencesBinding;
import com.qs.main.entity.GetTestpaperAnswerList;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 听音频选句子: the sentences are listed under the question and one is tapped; the chosen index is the view
 * model's answer. Once the right answer is shown, yes or no tells whether the choice was right.
 */
public class FillInSentencesActivity extends BaseActivity<ActivityFillInSentencesBinding, FillInSentencesViewModel> {

    public static GetTestpaperAnswerList getTestpaperAnswer;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fill_in_sentences;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        addActivity(this);
    }

    @Override
    public void initViewObservable() {
        viewModel.mContext = this;
        binding.qsTitleNavi.getInstance()
                .setBackImageView(R.drawable.res_title_back)
                .setTitleLeftText("听音频选句子")
                .setAutoFinish(this);
        // Without a link movement method the ClickableSpans in the content view would not receive
        // taps.
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        showOptions();
        showResult();
        // Any change reported by answerTv, such as the right answer being filled in, recomputes
        // the marks.
        viewModel.answerTv.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showResult();
            }
        });
    }

    private void showOptions() {
        // A null title becomes empty so the options are still listed.
        SpannableStringBuilder text = new SpannableStringBuilder(getTestpaperAnswer.getContent().getTitle() == null
                ? "" : getTestpaperAnswer.getContent().getTitle());
        List<GetTestpaperAnswerList.Content.OptionList> options = getTestpaperAnswer.getContent().getOptionList();
        for (int i = 0; i < options.size(); i++) {
            final int index = i;
            text.append("\n\n");
            int start = text.length();
            // Only the option whose index equals viewModel.answer gets the filled dot; when answer
            // is negative, every option shows the hollow one.
            text.append(i == viewModel.answer ? "● " : "○ ").append(options.get(i).getOptionContent());
            // Each span covers the marker and the option text only, not the blank lines added
            // before it.
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Choices are locked when the status is "1" (a null status counts as not
                    // complete) or once a yes or no mark is showing.
                    if (!"1".equals(getTestpaperAnswer.getIsComplete()) && binding.yes.getVisibility() != View.VISIBLE
                            && binding.no.getVisibility() != View.VISIBLE) {
                        viewModel.answer = index;
                        // Redraws the whole text so the filled dot moves to the new choice.
                        showOptions();
                    }
                }
            }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.content.setText(text);
    }

    private void showResult() {
        String chosen = null;
        // A choice made on this screen wins over a saved answer; of the saved answers, only the
        // first counts.
        if (viewModel.answer >= 0) {
            chosen = getTestpaperAnswer.getContent().getOptionList().get(viewModel.answer).getOptionContent();
        } else if (getTestpaperAnswer.getUserAnswer() != null && !getTestpaperAnswer.getUserAnswer().isEmpty()) {
            chosen = getTestpaperAnswer.getUserAnswer().get(0).getOptionContent();
        }
        // Example: answer 2, the answer area visible, option 2 reads "Good morning" and answerTv
        // reads "Good morning" gives yes; a different answerTv gives no; a hidden answer area or
        // no choice hides both.
        boolean shown = viewModel.answerHideShow.get() == View.VISIBLE && chosen != null;
        boolean right = shown && chosen.equals(viewModel.answerTv.get());
        binding.yes.setVisibility(shown && right ? View.VISIBLE : View.GONE);
        binding.no.setVisibility(shown && !right ? View.VISIBLE : View.GONE);
    }
}
