/*
 * A password login screen with phone and password fields, a dial-code picker, and two agreement
 * texts made into tappable links. initParam injects the routed phone and phoneCode.
 * initViewObservable puts the phone into the view model and opens a popup list of codes when the
 * view model flags a code click. It also swaps the login button's background depending on whether
 * both fields hold non-blank text. loadTextView rebuilds each agreement text so that its whole
 * length is one coloured BaseURLSpan with type 0 or 1.
 */
package com.qs.main.ui.loginlinke;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qs.base.base.BaseURLSpan;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ActivityLoginLinkeBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.StringUtils;

@Route(path = "/sign/PasswordLoginLinke")
public class LoginLinkeActivity extends BaseActivity<ActivityLoginLinkeBinding, LoginLinkeViewModel> {

    String phone;
    String phoneCode;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_linke;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        addActivity(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // initViewObservable reads the phone field, so this injection must have run before that.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initOtherView() {
        super.initOtherView();
        xieyi = findViewById(R.id.xieyi);
        yinsi = findViewById(R.id.yinsi);
        // Both views share one URL; the type, 0 or 1, set on each span is what tells their links
        // apart.
        loadTextView(xieyi, 0);
        loadTextView(yinsi, 1);
    }

    private TextView xieyi, yinsi;

    private void loadTextView(TextView textView, int type) {
        // Starts from the text the view already holds from the layout.
        SpannableString spannableString = new SpannableString(textView.getText());
        BaseURLSpan baseURLSpan = new BaseURLSpan("http://links.example/users/demo");
        baseURLSpan.setType(type);
        // One span covers the whole text. For a 14-character text, it covers [0, 14).
        spannableString.setSpan(baseURLSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the text do not reach the span.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(getResources().getColor(R.color.base_xiahuaxian));
        textView.setText(spannableString);
        CharSequence text = textView.getText();
        // This check guards the cast below; if getText does not return a Spannable, the text keeps
        // the single span set above.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) textView.getText();
            BaseURLSpan[] urls = sp.getSpans(0, end, BaseURLSpan.class);
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            // Drops every copied span, the original link included, so the loop below re-adds each
            // link with its colour and none is doubled.
            ssb.clearSpans();
            for (BaseURLSpan url : urls) {
                // The new span is built from the old one's URL only, so its type has to be set
                // again.
                BaseURLSpan myURLSpan = new BaseURLSpan(url.getURL());
                myURLSpan.setType(type);
                // Each link gets a fresh span and a colour over the same range as the old one; the
                // 14-character text gets both over [0, 14).
                ssb.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_xiahuaxian)),
                        sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(ssb);
        }
    }

    @Override
    public void initViewObservable() {
        // Null when the screen was opened without a "phone" extra.
        viewModel.phone.set(phone);
        viewModel.mContext.set(this);
        // Runs each time the view model's isPhoneCodeClick reports a change, and opens a list
        // attached to the phone-code view.
        viewModel.mUIChange.isPhoneCodeClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                new XPopup.Builder(LoginLinkeActivity.this)
                        .atView(binding.tvPhoneCode)
                        .asAttachList(viewModel.mPhoneCodeDetails, null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // A choice at position i sets mPhoneCodes[i], so this
                                        // array must follow the order of mPhoneCodeDetails and be
                                        // at least as long.
                                        viewModel.phoneCode.set(viewModel.mPhoneCodes[position]);
                                    }
                                })
                        .show();
            }
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button gets the sign_login_btn2 background only when both trimmed fields are
                // non-empty. A typed phone with a password of only spaces falls back to
                // sign_login_btn.
                if (StringUtils.isNoEmpty(binding.etPhone.getText().toString().trim()) && StringUtils.isNoEmpty(binding.etPassword.getText().toString().trim())) {
                    binding.login.setBackgroundResource(R.drawable.sign_login_btn2);
                } else {
                    binding.login.setBackgroundResource(R.drawable.sign_login_btn);
                }
            }
        });
        // The same check runs on password edits, since a change in either field can flip the
        // result.
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNoEmpty(binding.etPhone.getText().toString().trim()) && StringUtils.isNoEmpty(binding.etPassword.getText().toString().trim())) {
                    binding.login.setBackgroundResource(R.drawable.sign_login_btn2);
                } else {
                    binding.login.setBackgroundResource(R.drawable.sign_login_btn);
                }
            }
        });
    }

}
