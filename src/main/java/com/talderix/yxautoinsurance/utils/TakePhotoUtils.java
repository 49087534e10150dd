/*
 * Starts camera capture or gallery picking for a host that must be a BaseActivity, because every
 * launch casts the context to it. On Android 6.0+ the permission methods check runtime permissions
 * first, then either launch directly or request them with code 1 (camera) or 2 (gallery). Camera
 * results come back with CAMERA_CODE and picks with PHOTO_PICKED_CODE. After a capture,
 * getImagefile and getPath describe where the photo was asked to be written.
 */
package com.talderix.yxautoinsurance.utils;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import com.talderix.yxautoinsurance.common.BaseActivity;

import java.io.File;
import java.sql.Date;
import java.text.SimpleDateFormat;

public class TakePhotoUtils {

	public static final int CAMERA_CODE = 1;
	public static final int PHOTO_PICKED_CODE = 2;
	private Context context;
	private File mCurrentPhotoFile;
	private File PHOTO_DIR;
	private String path;
	private File imagefile ;
	
	public TakePhotoUtils(Context context) {
		this.context = context;
	}

	/**
	 * Also records f as imagefile. On API 23+ the file is wrapped in a FileProvider content URI,
	 * whose authority must match a provider declared in the manifest. Older versions pass a plain
	 * file URI.
	 */
	public Intent getTakePickIntent(File f) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		imagefile=f;
		Uri uri;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			 uri = FileProvider.getUriForFile(context, "com.talderix.yxautoinsurance.fileProvider", f);
		}else{
			 uri = Uri.fromFile(f);
		}
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		return intent;
	}

	public void doTakePhoto() {
		try {
			PHOTO_DIR = new File(Tools.getManeStoragePath());
			PHOTO_DIR.mkdirs();// 创建照片的存储目录
			// This gives the same file that getPhotoFileName stored in path, named IMG_ plus
			// fourteen timestamp digits plus _image.jpg.
			mCurrentPhotoFile = new File(PHOTO_DIR, getPhotoFileName() + "_image.jpg");// 给新照的照片文件命名
			final Intent intent = getTakePickIntent(mCurrentPhotoFile);
			((BaseActivity)context).startActivityForResult(intent, CAMERA_CODE);
		} catch (ActivityNotFoundException e) {
			ToastUtil.showToast(context,"sd卡不存在");
		}
	}

	// 用当前时间给取得的图片命名
	private String getPhotoFileName() {
		Date date = new Date(System.currentTimeMillis());
		// The quoted IMG is literal text. The pattern only goes down to seconds, so two captures
		// in the same second get the same name.
		SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMddHHmmss");
		path = Tools.getManeStoragePath() + "/" + dateFormat.format(date) + "_image.jpg";
		return dateFormat.format(date);
	}

	public void photoOnClick() {
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		Intent chooserIntent = Intent.createChooser(i, "上传图片");
		((BaseActivity)context).startActivityForResult(chooserIntent, PHOTO_PICKED_CODE);
	}

	/**
	 * 动态申请存储权限后从相册选择图片
	 */
	public void applayWirtePermissionPhoto() {
		// 如果SDK版本>=23，需要动态申请存储权限
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// 校验是否已具有存储权限
			if (ContextCompat.checkSelfPermission(context,
					Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				((BaseActivity)context).requestPermissions(
						new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
						2);
			} else {
				photoOnClick();
			}
		} else {
			photoOnClick();
		}
	}

	public void applyWritePermission() {
		// 如果SDK版本>=23，需要动态申请相机和存储权限
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// 校验是否已具有相机和存储权限
			if (ContextCompat.checkSelfPermission(context,Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
					ContextCompat.checkSelfPermission(context,Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				// Launches only when both permissions are granted. If either is missing, both are
				// requested and nothing is launched here.
				doTakePhoto();
			} else {
				((BaseActivity)context).requestPermissions(
						new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE },
						1);
			}
		} else {
			doTakePhoto();
		}
	}

	public File getImagefile() {
		return imagefile;
	}
	public String getPath(){
		return path;
	}
}
