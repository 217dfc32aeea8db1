/*
 * Fills a DataDetailActivity's video field from the "video" serializable extra of its launching
 * intent when ARouter injection runs on that activity, so the field is set before the activity
 * reads it.
 */
package com.qs.main.ui.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.entity.VideoEntity;

public class DataDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DataDetailActivity substitute = (DataDetailActivity)target;
    // Stays null when the intent has no "video" extra; an extra of another type fails this cast.
    substitute.video = (VideoEntity) substitute.getIntent().getSerializableExtra("video");
  }
}
