/*
 * Offers a full-screen popup for getting a photo from the camera or from the gallery, handing the
 * actual work to the TakePhotoUtils passed in. Every tappable view goes to the single onClick,
 * which switches on the tapped view's id. Both photo choices close the popup first. The camera
 * choice also checks that external storage is mounted and shows a toast when it is not. A separate
 * row expands an extra section in place.
 */
package com.talderix.yxautoinsurance.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.utils.TakePhotoUtils;
import com.talderix.yxautoinsurance.utils.ToastUtil;

public class TakePhotoPop extends PopupWindow implements View.OnClickListener {
    private BaseActivity context;
    private View view_take_phone;
    private LinearLayout ll_take_photo_need, ll_need_show;
    private TakePhotoUtils takePhotoUtils;

    public TakePhotoPop(BaseActivity context, TakePhotoUtils takePhotoUtils) {
        super(context);
        this.context = context;
        this.takePhotoUtils = takePhotoUtils;
        initView();
    }

    private void initView() {
        view_take_phone = LayoutInflater.from(context).inflate(R.layout.take_photo_layout, null);
        view_take_phone.findViewById(R.id.tv_camera_take_photo_layout).setOnClickListener(this);
        view_take_phone.findViewById(R.id.tv_photo_take_photo_layout).setOnClickListener(this);
        view_take_phone.findViewById(R.id.ll_take_photo_need_take_photo_layout).setOnClickListener(this);
        // Kept as fields because onClick swaps their visibility.
        ll_take_photo_need = (LinearLayout) view_take_phone.findViewById(R.id.ll_take_photo_need_take_photo_layout);
        ll_need_show = (LinearLayout) view_take_phone.findViewById(R.id.ll_need_show_take_photo_layout);
        view_take_phone.findViewById(R.id.ll_null_take_photo_layout).setOnClickListener(this);
        setContentView(view_take_phone);
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Colour 0 gives a transparent background while still supplying the drawable that
        // outside-touch dismissal relies on.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void show(View view) {
        if (!isShowing()) {
            showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_null_take_photo_layout:
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.ll_take_photo_need_take_photo_layout:
                // One-way toggle: nothing here shows the row again, and because the view is
                // inflated once in the constructor, the expanded state lasts across later show
                // calls on the same instance.
                ll_take_photo_need.setVisibility(View.GONE);
                ll_need_show.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_camera_take_photo_layout:
                dismiss();
                // Only the camera path needs external storage; the gallery path below has no such
                // check.
                if (android.os.Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    takePhotoUtils.applyWritePermission();
                } else {
                    ToastUtil.showToast(context, "没有sd卡");
                }
                break;
            case R.id.tv_photo_take_photo_layout:
                // Closes the popup before the permission request starts, as the camera path does.
                dismiss();
                takePhotoUtils.applayWirtePermissionPhoto();
                break;
            default:
                break;
        }
    }
}
