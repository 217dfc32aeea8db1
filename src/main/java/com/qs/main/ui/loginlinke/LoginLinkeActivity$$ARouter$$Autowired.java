/*
 * Copies the "phone" and "phoneCode" string extras of the launching intent into a
 * LoginLinkeActivity's fields when ARouter injection runs; each field stays null when its extra is
 * missing.
 */
package com.qs.main.ui.loginlinke;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginLinkeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginLinkeActivity substitute = (LoginLinkeActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    substitute.phoneCode = substitute.getIntent().getStringExtra("phoneCode");
  }
}
