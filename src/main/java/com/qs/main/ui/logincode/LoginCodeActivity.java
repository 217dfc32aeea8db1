/*
 * Builds the SMS-code login screen and binds its layout to LoginCodeViewModel, which holds the
 * data and commands. initOtherView turns the agreement and privacy TextViews into coloured
 * clickable spans, each tagged with a type number. initViewObservable first gives the view model
 * this activity as its context. It then shows a country-code popup each time the view model flips
 * its phone-code flag and writes the chosen code back. It also keeps the login button's background
 * in step with the three input fields.
 */
package com.qs.main.ui.logincode;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.databinding.Observable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qs.base.base.BaseURLSpan;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ActivityLoginCodeBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 用户登录，通过验证码
 */
@Route(path = "/sign/LoginCode")
public class LoginCodeActivity extends BaseActivity<ActivityLoginCodeBinding, LoginCodeViewModel> {

    private TextView xieyi;
    private TextView yinsi;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        addActivity(this);
    }

    @Override
    public int initVariableId() {
        // The returned id names the layout variable that receives the view model, so it must match
        // the variable declared in activity_login_code.
        return BR.viewModel;
    }

    /*登陆界面的两个文字响应点击以及跳转到另外一个界面*/
    @Override
    protected void initOtherView() {
        super.initOtherView();
        xieyi = findViewById(R.id.xieyi);
        yinsi = findViewById(R.id.yinsi);

        // Both views get the same URL, so the type (0 for the agreement view, 1 for the privacy
        // view) is copied into every span built for a view and is all that tells the two apart.
        loadTextView(xieyi, 0);
        loadTextView(yinsi, 1);
    }

    /*加载文字响应控件设置*/
    private void loadTextView(TextView textView, int type) {
        // The whole current text, from 0 to its length, is wrapped in a single span, so the entire
        // label is one tap target.
        SpannableString spannableString = new SpannableString(textView.getText());
        BaseURLSpan span = new BaseURLSpan("http://docs.example/users/demo");
        span.setType(type);
        spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod passes taps on to clickable spans; without it the link is drawn but
        // never reacts. It is set before setText, which makes the view store its text as a
        // Spannable, so the instanceof check below passes.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(getResources().getColor(R.color.base_xiahuaxian));
        textView.setText(spannableString);

        // Reads the text back as the view stored it, and rebuilds it with fresh spans plus a
        // colour span covering the same range.
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) textView.getText();
            // Collects every BaseURLSpan over the full text; after the setup above this is the one
            // span covering the whole label.
            BaseURLSpan[] urls = sp.getSpans(0, end, BaseURLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // The builder copies the old spans along with the text, so clearing them first leaves
            // only the spans added in the loop and avoids two overlapping link spans.
            style.clearSpans();//should clear old spans
            for (BaseURLSpan url : urls) {
                //设置文本点击内容
                BaseURLSpan myURLSpan = new BaseURLSpan(url.getURL());
                myURLSpan.setType(type);
                // EXCLUSIVE_EXCLUSIVE keeps the link range fixed, so text inserted at either edge
                // does not join the link.
                style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置文本颜色
                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_xiahuaxian)), sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(style);
        }
    }

    /*监听界面的输入操作*/
    @Override
    public void initViewObservable() {

        // The view model reads this context for toasts and resource strings in its commands, so it
        // must be set before any of those commands can run.
        viewModel.mContext.set(this);

        // The flag's value carries no meaning; phoneCodeOnClick flips it on each tap, so every
        // change fires this callback and opens the popup anchored under the code field.
        viewModel.mUIChange.isPhoneCodeClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                new XPopup.Builder(LoginCodeActivity.this)
                        .atView(binding.tvPhoneCode)
                        .asAttachList(viewModel.mPhoneCodeDetails, null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // The list rows and mPhoneCodes are parallel arrays, so
                                        // the row position picks the code. For example, tapping
                                        // the second row (position 1) sets phoneCode to "+1".
                                        viewModel.phoneCode.set(viewModel.mPhoneCodes[position]);
                                    }
                                }
                        ).show();
            }
        });

        // The same three-field check runs in all three watchers, so the button look follows
        // whichever field changed last. A field holding only spaces counts as empty after trim.
        // Only the background changes here, and onLoginClick still checks every field itself.
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNoEmpty(binding.etPhone.getText().toString().trim()) && StringUtils.isNoEmpty(binding.etCode.getText().toString().trim()) && StringUtils.isNoEmpty(binding.etAuthCode.getText().toString().trim())) {
                    binding.login.setBackgroundResource(R.drawable.sign_login_btn2);
                } else {
                    binding.login.setBackgroundResource(R.drawable.sign_login_btn);
                }
            }
        });

        // Same check as the phone watcher, triggered by edits to the image-code field.
        binding.etAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNoEmpty(binding.etPhone.getText().toString().trim()) && StringUtils.isNoEmpty(binding.etCode.getText().toString().trim()) && StringUtils.isNoEmpty(binding.etAuthCode.getText().toString().trim())) {
                    binding.login.setBackgroundResource(R.drawable.sign_login_btn2);
                } else {
                    binding.login.setBackgroundResource(R.drawable.sign_login_btn);
                }
            }
        });

        // Same check again, triggered by edits to the SMS-code field.
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNoEmpty(binding.etPhone.getText().toString().trim()) && StringUtils.isNoEmpty(binding.etCode.getText().toString().trim()) && StringUtils.isNoEmpty(binding.etAuthCode.getText().toString().trim())) {
                    binding.login.setBackgroundResource(R.drawable.sign_login_btn2);
                } else {
                    binding.login.setBackgroundResource(R.drawable.sign_login_btn);
                }
            }
        });

    }
}
