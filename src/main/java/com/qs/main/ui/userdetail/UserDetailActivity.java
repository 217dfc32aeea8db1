/*
 * Runs the profile screen. It hands the userInfoEntity extra to the view model and, when the view
 * model signals isAvatarClick, opens the album or the camera according to isPhotoAlbum. The picked
 * picture comes back in onActivityResult. There it is shrunk and written as a JPEG into the cache
 * folder. Its path goes into mCompressPath before uploadFile is called, so the upload reads the
 * file just written.
 */
package com.qs.main.ui.userdetail;

import android.content.Intent;
import android.databinding.Observable;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ActivityUserDetailBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 个人资料: each field is edited in its popup and saved at once. The avatar comes from the camera or the album,
 * is compressed into the view model's mCompressPath and uploaded.
 */
@Route(path = "/user/UserDetail")
public class UserDetailActivity extends BaseActivity<ActivityUserDetailBinding, UserDetailViewModel> {

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    /**
     * Target longest side in pixels for album pictures; it only sets the sample size.
     */
    private static final int AVATAR_SIZE = 480;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_detail;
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
        viewModel.setContext(this);
        viewModel.mUserInfoEntity.set(getIntent().getParcelableExtra("userInfoEntity"));
        binding.qsTitleNavi.getInstance()
                .setBackImageView(R.drawable.res_title_back)
                .setTitleLeftText("个人资料")
                .setAutoFinish(this);
        // Runs each time isAvatarClick reports a change; isPhotoAlbum, read at that moment, picks
        // the source.
        viewModel.isAvatarClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.isPhotoAlbum.get()) {
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                            .setType("image/*"), REQUEST_ALBUM);
                } else {
                    // With no output location given, the camera returns only a small thumbnail
                    // bitmap in the "data" extra, which is what onActivityResult reads.
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no intent, leaves the avatar unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            Bitmap picture;
            if (requestCode == REQUEST_ALBUM && data.getData() != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // This first pass reads only the size, so no pixels are loaded.
                options.inJustDecodeBounds = true;
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                // Example: a 4000 by 3000 photo gives 4000 / 480 = 8 and decodes at 500 by 375. A
                // 300-pixel picture gives 0, raised to 1. BitmapFactory rounds other values down
                // to a power of two, e.g. 5 to 4.
                options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / AVATAR_SIZE);
                options.inJustDecodeBounds = false;
                // The stream is opened again because the bounds pass has already read the first
                // one.
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    picture = BitmapFactory.decodeStream(in, null, options);
                }
            } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
                picture = (Bitmap) data.getExtras().get("data");
            } else {
                return;
            }
            // The time stamp gives each pick its own file name.
            File compressed = new File(getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(compressed)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            // Set before uploadFile so the upload sends this file.
            viewModel.mCompressPath.set(compressed.getAbsolutePath());
            viewModel.uploadFile();
        } catch (Exception e) {
            // A failure while opening, decoding or writing ends here with a toast and no upload.
            ToastUtils.showShort("图片读取失败");
        }
    }
}
