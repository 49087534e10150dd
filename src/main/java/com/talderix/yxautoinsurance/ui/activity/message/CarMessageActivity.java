/*
 * Collects a vehicle's and owner's details for an order, checks them, and sends them to
 * CarMessagePresenter. A successful save then opens ComparePriceActivity. Data reaches the form
 * along four paths: an order fetched by the id in the intent (getOrderMessage, then updateUI); a
 * model picked in CarFrameActivity (onActivityResult with request code 0); a photo read by OCR
 * (successOCR, which starts a model search answered by getFindCarType); and a frame number typed
 * into the field (requestNetFind). All four write the shared BrandModel and BrandModelName, so
 * whichever arrives last wins. The ID number is typed on a custom grid keyboard while the system
 * keyboard is kept hidden.
 */
package com.talderix.yxautoinsurance.ui.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.message.CarMessageItemBean;
import com.talderix.yxautoinsurance.network.bean.message.RowBean;
import com.talderix.yxautoinsurance.network.bean.message.SearchCarTypeDataBean;
import com.talderix.yxautoinsurance.network.bean.order.OrderMessageDataBean;
import com.talderix.yxautoinsurance.presenter.message.CarMessagePresenter;
import com.talderix.yxautoinsurance.presenter.message.IdentifyKeyboardItemBean;
import com.talderix.yxautoinsurance.ui.activity.compareprice.ComparePriceActivity;
import com.talderix.yxautoinsurance.ui.activity.message.iview.ICarFrameNuberView;
import com.talderix.yxautoinsurance.ui.activity.message.iview.ICarMessageView;
import com.talderix.yxautoinsurance.ui.activity.message.iview.IClearAll;
import com.talderix.yxautoinsurance.ui.activity.message.iview.IdentifyView;
import com.talderix.yxautoinsurance.ui.adapter.carmessageadapter.IdentifyKeyBoardAdapter;
import com.talderix.yxautoinsurance.utils.IdentifyKeyDataUtil;
import com.talderix.yxautoinsurance.utils.ImageUtil;
import com.talderix.yxautoinsurance.utils.TakePhotoUtils;
import com.talderix.yxautoinsurance.utils.ToastUtil;
import com.talderix.yxautoinsurance.utils.Tools;
import com.talderix.yxautoinsurance.view.CustomIdentityTextView;
import com.talderix.yxautoinsurance.view.DatePop;
import com.talderix.yxautoinsurance.view.DriveMessagePop;
import com.talderix.yxautoinsurance.view.GetMessageDialog;
import com.talderix.yxautoinsurance.view.GetOrderDialog;
import com.talderix.yxautoinsurance.view.NumberLetterEditext;
import com.talderix.yxautoinsurance.view.SingleButtonDialog;
import com.talderix.yxautoinsurance.view.SingleDialog;
import com.talderix.yxautoinsurance.view.TakePhotoPop;
import com.talderix.yxautoinsurance.view.TwoButtonDialog;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Implements four callback interfaces so that the presenter, the TwoButtonDialog, the frame-number
 * field and the ID field can call back into this activity.
 */
public class CarMessageActivity extends BaseActivity implements ICarMessageView, IClearAll, ICarFrameNuberView, IdentifyView {
    /**
     * Filled by CarMessageActivity$$ViewBinder and set to null again by its unbind.
     */
    @Bind(R.id.tv_date_car_message_layout)
    TextView tv_date;
    @Bind(R.id.tv_car_price_car_message_layout)
    TextView tv_car_price;
    @Bind(R.id.cb_guohu_car_message_layout)
    CheckBox cb_guohu;
    @Bind(R.id.ll_guohu_date_content_car_message_layout)
    LinearLayout ll_guohu_date_content;
    @Bind(R.id.tv_guohu_date_car_message_layout)
    TextView tv_guohu_date;
    @Bind(R.id.tv_identy_car_message_layout)
    CustomIdentityTextView tv_identy;
    @Bind(R.id.edit_car_frame_number_car_message_layout)
    NumberLetterEditext edit_car_frame_number;
    @Bind(R.id.edit_engine_number_car_message_layout)
    EditText edit_engine_number;
    @Bind(R.id.tv_message_car_message_layout)
    TextView tv_message;
    @Bind(R.id.scrollview_car_message_layout)
    ScrollView scrollview_content;
    @Bind(R.id.ll_content_car_message_layout)
    LinearLayout ll_content;
    @Bind(R.id.btn_bijia_car_message_layout)
    Button btn_bijia;
    @Bind(R.id.tv_not_my_car_car_message_layout)
    TextView tv_not_my_car;
    @Bind(R.id.ll_change_name_date_car_message_layout)
    LinearLayout ll_change_name_date;
    @Bind(R.id.ll_identity_car_message_layout)
    LinearLayout ll_identity;
    @Bind(R.id.gv_number_car_message_layout)
    GridView gv_number;

    private CarMessagePresenter carMessagePresenter;
    private String TAG = "CarMessageActivity";
    /**
     * Taken from the "order_id" extra and may be null. It is passed unchanged to every presenter
     * request and to the next screens.
     */
    private String pOrderId;
    /**
     * Read from the "isNew" extra, defaulting to false. When true it hides the change-name-date
     * row, and it is handed to DriveMessagePop and to the registration DatePop.
     */
    private boolean isNew;
    /**
     * Forwarded to the save request and to ComparePriceActivity. clearall resets it to false.
     */
    private boolean isRedirect;
    private String car_frame;
    private String car_engine_number;
    private String car_type_price;
    private String registration_date;
    private String identity = "";
    private String change_name_date;
    /**
     * The model key and its display name, set from the order, from a CarFrameActivity pick, or
     * from a model search. bijiaOnClick only requires them when cb_guohu is unchecked.
     */
    private String BrandModel;
    private String BrandModelName;
    private String brandSearchName;
    private String ocrId;
    /**
     * The last model search result. It is passed back into CarFrameActivity under "search".
     */
    private SearchCarTypeDataBean searchCarTypeDataBean;
    private GetMessageDialog getMessageDialog;
    private OrderMessageDataBean orderMessageDataBean;
    /**
     * The search text for the model. It comes from an OCR model item or from a CarFrameActivity
     * result, and becomes the fallback "searchName" in carPriceOnClick.
     */
    private String searchCode;
    private TakePhotoUtils takePhotoUtils;
    /**
     * Set only by an OCR model item and never reset afterwards, so later frame-number searches
     * keep sending it.
     */
    private String ocrcode = null;
    private String vin = null;
    private boolean isSingle;
    /**
     * The keys of the grid keyboard. The last entry acts as delete in the item click handler.
     */
    private List<IdentifyKeyboardItemBean> identifyList;
    /**
     * A spacer view that exists only while the ID keyboard is shown.
     */
    private TextView tv_null;
    private SingleDialog singleDialog;
    /**
     * True while a search started by OCR is pending. While it is true, requestNetFind starts no
     * search.
     */
    private boolean isOcr;

    @Override
    protected int getLayoutId() {
        return R.layout.car_message_layout;
    }

    @Override
    protected void onCreateBundle(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Created before the extras are read, because a non-empty order id below triggers a
        // request through it at once.
        carMessagePresenter = new CarMessagePresenter(this, this);
        takePhotoUtils = new TakePhotoUtils(this);
        singleDialog = new SingleDialog(this, R.style.dialog_style);
        Bundle bundle = getIntent().getExtras();
        // With no extras, isSingle, isNew and isRedirect stay false, pOrderId stays null, and no
        // order is fetched.
        if (bundle != null) {
            isSingle = getIntent().getExtras().getBoolean("isSingle");
            if (isSingle) {
                btn_bijia.setText("立即报价");
            }
            isNew = getIntent().getExtras().getBoolean("isNew", false);
            pOrderId = getIntent().getExtras().getString("order_id");
            isRedirect = getIntent().getExtras().getBoolean("isRedirect");
            if (isNew) {
                ll_change_name_date.setVisibility(View.GONE);
            }
            // The order fetch answers through getOrderMessage, which fills the form.
            if (!TextUtils.isEmpty(pOrderId)) {
                carMessagePresenter.requestGetOrderMessage(pOrderId);
            }
        }
        identifyList = IdentifyKeyDataUtil.getData();
        IdentifyKeyBoardAdapter adapter = new IdentifyKeyBoardAdapter(this, identifyList);
        gv_number.setAdapter(adapter);
        // Keeps the system keyboard from opening by itself when the window gets focus. The ID
        // field's own focus behaviour is handled next.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Keep the system keyboard hidden when the ID field gets focus; the custom keyboard is used instead
        try {
            Class<EditText> cls = EditText.class;
            Method setSoftInputShownOnFocus;
            // getMethod finds only public methods. Where the platform has no
            // setShowSoftInputOnFocus, this throws and the catch only logs the error, so the field
            // may still raise the system keyboard.
            setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setSoftInputShownOnFocus.setAccessible(true);
            setSoftInputShownOnFocus.invoke(tv_identy, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registers this activity as the ID field's IdentifyView, through which the field can call
        // showIdentifyKeyboard.
        tv_identy.setIdentifyView(this);
    }

    @Override
    protected void initView() {
        initTitle("填写信息");
        // Once this is set, the frame-number field reaches requestNetFind. updateUI switches it
        // off for a moment.
        edit_car_frame_number.setiCarFrameNuberView(this);
        gv_number.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last grid cell deletes. With 12 keys, position 11 calls deleteText, and
                // positions 0 to 10 insert that key's name into tv_identy.
                if (position == identifyList.size() - 1) {
                    IdentifyKeyDataUtil.deleteText(tv_identy);
                } else {
                    IdentifyKeyDataUtil.insertText(tv_identy, identifyList.get(position).name);
                }
            }
        });
    }

    @OnClick({R.id.ll_car_wenhao_car_message_layout, R.id.tv_car_message_car_message_layout})
    public void carWenHaoOnClick() {
        // The pop is built with isNew, so what it shows can differ for a new car.
        DriveMessagePop driveMessagePop = new DriveMessagePop(this, isNew);
        driveMessagePop.show(getWindow().getDecorView());
    }

    @OnClick(R.id.ll_camer_car_message_layout)
    public void camerONClick() {
        // The camera or gallery answer comes back in onActivityResult under TakePhotoUtils'
        // request codes. Permission answers come back in onRequestPermissionsResult under codes 1
        // and 2.
        TakePhotoPop takePhotoPop = new TakePhotoPop(this, takePhotoUtils);
        takePhotoPop.show(getWindow().getDecorView());
    }

    @OnClick({R.id.ll_guohu_wenhao_car_message_layout, R.id.tv_oneyear_ischange_name_car_message_layout})
    public void guohuOnClick() {
        SingleButtonDialog dialog = new SingleButtonDialog(this, R.style.dialog_style);
        dialog.show();
    }

    @OnClick(R.id.ll_date_car_message_layout)
    public void dateOnClick() {
        // The pop writes the chosen date into tv_date. bijiaOnClick reads tv_date's text, not the
        // registration_date field.
        DatePop datePop = new DatePop(this, isNew, 0);
        datePop.setTv_date(tv_date);
        datePop.setTitle("注册日期");
        datePop.setType(DatePop.REGISTER_DATE);
        datePop.setNew(isNew);
        datePop.show(getWindow().getDecorView());
    }

    @OnClick(R.id.ll_car_price_car_message_layout)
    public void carPriceOnClick() {
        Bundle bundle = new Bundle();
        // The frame number is passed on only when it is non-empty and passes
        // Tools.isCarFrameNumber. Otherwise the "car_frame" key is left out.
        car_frame = edit_car_frame_number.getText().toString();
        if (!TextUtils.isEmpty(car_frame) && Tools.isCarFrameNumber(car_frame)) {
            bundle.putString("car_frame", car_frame);
        }
        bundle.putString("order_id", pOrderId);
        bundle.putSerializable("search", searchCarTypeDataBean);
        // The order's short model name takes priority over searchCode. If both are empty, no
        // "searchName" is sent.
        if (orderMessageDataBean != null && !TextUtils.isEmpty(orderMessageDataBean.getBrandModelShorterName())) {
            bundle.putString("searchName", orderMessageDataBean.getBrandModelShorterName());
        } else if (!TextUtils.isEmpty(searchCode)) {
            bundle.putString("searchName", searchCode);
        }
        intoActivity(CarFrameActivity.class, bundle);
    }

    @OnClick(R.id.cb_guohu_car_message_layout)
    public void guohuShowOnClick() {
        // By the time the click fires, the box has already toggled, so isChecked gives the new
        // state. For example, ticking it shows the transfer-date row.
        if (cb_guohu.isChecked()) {
            ll_guohu_date_content.setVisibility(View.VISIBLE);
        } else {
            ll_guohu_date_content.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ll_guohu_date_car_message_layout)
    public void guohuDateOnClick() {
        // Unlike dateOnClick, this pop is built without isNew.
        DatePop datePop = new DatePop(this);
        datePop.setTv_date(tv_guohu_date);
        datePop.setTitle("过户日期");
        datePop.setType(DatePop.CHANGE_NAME_DATE);
        datePop.show(getWindow().getDecorView());
    }

    @OnClick(R.id.btn_bijia_car_message_layout)
    public void bijiaOnClick() {
        // Every value is read fresh from its view. The checks run in a fixed order, and the first
        // one that fails shows its message in singleDialog and returns without saving.
        car_frame = edit_car_frame_number.getText().toString();
        car_engine_number = edit_engine_number.getText().toString();
        car_type_price = tv_car_price.getText().toString();
        registration_date = tv_date.getText().toString();
        change_name_date = tv_guohu_date.getText().toString();
        identity = tv_identy.getID();

        if (TextUtils.isEmpty(car_frame)) {
            singleDialog.show();
            singleDialog.setMessage("请输入车架号");
            return;
        }

        // There is only a lower bound here. A 16-character value fails, while an 18-character one
        // goes on to the format check below.
        if (car_frame.length() < 17) {
            singleDialog.show();
            singleDialog.setMessage("您输入的车架号长度错误，请录足17位");
            return;
        }

        if (car_frame.contains("****") && car_frame.length() < 17) {
            singleDialog.show();
            singleDialog.setMessage("您输入的车架号格式错误，请录入英文字符");
            return;
        }

        // A value containing "*" skips the pattern check. Any other value must satisfy
        // Tools.isCarFrameNumber.
        if (!car_frame.contains("*") && !Tools.isCarFrameNumber(car_frame)) {
            singleDialog.show();
            singleDialog.setMessage("您输入的车架号格式错误，请录入英文字符");
            return;
        }

        // For example, a 17-character value holding an "O" passes the checks above and is rejected
        // here.
        if (car_frame.contains("I") | car_frame.contains("O") | car_frame.contains("Q")) {
            singleDialog.show();
            singleDialog.setMessage("车架号不可含I、O、Q中的任意一个字母");
            return;
        }

        if (TextUtils.isEmpty(car_engine_number)) {
            singleDialog.show();
            singleDialog.setMessage("请输入发动机号");
            return;
        }

        // Keeps the length within 4 to 16 characters. "A12" (3 characters) and a 17-character
        // value both fail here.
        if (!(car_engine_number.length() >= 4) || !(car_engine_number.length() <= 16)) {
            singleDialog.show();
            singleDialog.setMessage("您输入的发动机号长度错误，长度为4-16位");
            return;
        }

        if (car_engine_number.contains("*****") && car_engine_number.length() < 4 || car_engine_number.length() > 16) {
            singleDialog.show();
            singleDialog.setMessage("您输入的发动机号格式错误，请录入英文字符");
            return;
        }


        // As with the frame number, a value containing "*" skips Tools.isEngineNumber.
        if (!car_engine_number.contains("*") && !Tools.isEngineNumber(car_engine_number)) {
            singleDialog.show();
            singleDialog.setMessage("您输入的发动机号格式错误，请录入英文字符");
            return;
        }

        // This tests the shown model text only, not BrandModel. The key pair is checked further
        // down, and only when cb_guohu is unchecked.
        if (TextUtils.isEmpty(car_type_price)) {
            singleDialog.show();
            singleDialog.setMessage("请输入品牌型号");
            return;
        }

        if (TextUtils.isEmpty(registration_date)) {
            singleDialog.show();
            singleDialog.setMessage("请选择注册日期");
            return;
        }

        // When cb_guohu is ticked, only the transfer date is required, and the ID and model-key
        // checks are skipped. When it is unticked, the ID and both model fields must be present.
        if (cb_guohu.isChecked()) {
            if (TextUtils.isEmpty(change_name_date)) {
                singleDialog.show();
                singleDialog.setMessage("请选择过户日期");
                return;
            }
        } else {
            if (TextUtils.isEmpty(identity)) {
                singleDialog.show();
                singleDialog.setMessage("请输入身份证号");
                return;
            }

            // A masked ID ("****" present) must be at least 15 characters long. An unmasked one
            // must satisfy Tools.isIDcard.
            if (identity.contains("****") && identity.length() < 15) {
                singleDialog.show();
                singleDialog.setMessage("您输入的身份证号长度或格式错误 ");
                return;
            }

            if (!identity.contains("*") && !Tools.isIDcard(identity)) {
                singleDialog.show();
                singleDialog.setMessage("您输入的身份证号长度或格式错误 ");
                return;
            }

            if (TextUtils.isEmpty(BrandModel) || TextUtils.isEmpty(BrandModelName)) {
                singleDialog.show();
                singleDialog.setMessage("请选择车型车价 ");
                return;
            }
        }
        // The transfer date is sent only with 过户 ticked. ocrId stays null until an OCR
        // result arrives, and clearall does not reset it.
        carMessagePresenter.saveCarMessageRequestNetWork(pOrderId, isRedirect, BrandModel, BrandModelName
                , car_engine_number, car_frame, registration_date, cb_guohu.isChecked() ? change_name_date : "", identity, ocrId);
    }

    @OnClick(R.id.tv_identy_car_message_layout)
    public void identifyOnClick() {
    }
    @OnClick({R.id.ll_null_car_message_layout, R.id.tv_finish_car_message_layout})
    public void nullOnClick() {
        // Hides the keyboard, then removes the spacer that showIdentifyKeyboard added, and finally
        // scrolls the content back to the top.
        ll_identity.setVisibility(View.GONE);
        ll_content.removeView(tv_null);
        ll_content.scrollTo(0, 0);
    }

    @OnClick(R.id.tv_not_my_car_car_message_layout)
    public void noMyCarOnClick() {
        // The dialog is given this activity as its IClearAll so that it can call clearall.
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this, R.style.dialog_style);
        twoButtonDialog.show();
        twoButtonDialog.setMessage("确定不是您的车吗？已填写的车辆信息将被清空");
        twoButtonDialog.setiClearAll(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 carries a model pick. Result 200 stores the pick, 300 does nothing, and
        // any other result fetches the order again when an id exists.
        if (requestCode == 0) {
            if (resultCode == 200) {
                if (data == null) return;
                RowBean rowBean = (RowBean) data.getSerializableExtra("type");
                // search and searchCode are replaced even when the row is missing, so a result
                // with no "type" still updates them before the return below.
                searchCarTypeDataBean = (SearchCarTypeDataBean) data.getSerializableExtra("search");
                searchCode = data.getStringExtra("searchCode");
                if (rowBean == null) return;
                // A pick sets both the key and the name here, overriding any value from the order,
                // OCR or a search.
                BrandModel = rowBean.getKey();
                BrandModelName = rowBean.getValue();
                tv_car_price.setText(rowBean.getValue());

            } else if (resultCode == 300) {

            } else {
                if (!TextUtils.isEmpty(pOrderId)) {
                    carMessagePresenter.requestGetOrderMessage(pOrderId);
                }
            }

        } else {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == TakePhotoUtils.CAMERA_CODE) {
                    // A camera photo is read from the file that takePhotoUtils wrote. A gallery
                    // pick is first resolved to a path, and an empty path is skipped.
                    ImageUtil.bitmpaBase64(takePhotoUtils.getImagefile().getAbsolutePath(), carMessagePresenter, this);
                } else if (requestCode == TakePhotoUtils.PHOTO_PICKED_CODE) {
                    String imagePath = ImageUtil.getPath(this, data.getData());
                    if (!TextUtils.isEmpty(imagePath)) {
                        ImageUtil.bitmpaBase64(imagePath, carMessagePresenter, this);
                    }
                }
            }
        }
    }

    @Override
    public void getResultDataBean(BaseResultBean bean) {

    }

    @Override
    public void successSaveCarMessage() {
        // orderMessageDataBean is null when no order was fetched. car_frame holds the frame number
        // from the last bijiaOnClick.
        Bundle bundle = new Bundle();
        bundle.putString("order_id", pOrderId);
        bundle.putBoolean("isRedirect", isRedirect);
        bundle.putSerializable("message", orderMessageDataBean);
        bundle.putString("car_frame", car_frame);
        intoActivity(ComparePriceActivity.class, bundle);

    }

    @Override
    public void getOrderMessage(OrderMessageDataBean orderMessageDataBean) {
        this.orderMessageDataBean = orderMessageDataBean;
        updateUI(orderMessageDataBean);
        // When the order asks for extra data, the answer comes back in getBuQuanOrderMessage.
        if (orderMessageDataBean.isNeedCallAttachData()) {
            carMessagePresenter.requestNetBuQuan(pOrderId);
        }
    }

    public void updateUI(OrderMessageDataBean dataBean) {
        // Each value overwrites the form only when it is non-empty, so an order with blank fields
        // leaves the current entries in place.
        if (!TextUtils.isEmpty(dataBean.getVinNo())) {
            // The order's own model stands: its frame number starts no model search that would replace it.
            edit_car_frame_number.setiCarFrameNuberView(TextUtils.isEmpty(dataBean.getBrandModelName()) ? this : null);
            edit_car_frame_number.setText(dataBean.getVinNo());
            // The callback is restored straight after setText, so later typing triggers searches
            // again.
            edit_car_frame_number.setiCarFrameNuberView(this);
            // Puts the cursor at the end of the filled text.
            edit_car_frame_number.setSelection(dataBean.getVinNo().length());
            car_frame = dataBean.getVinNo();
            tv_not_my_car.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(dataBean.getEngineNo())) {
            edit_engine_number.setText(dataBean.getEngineNo());
            edit_engine_number.setSelection(dataBean.getEngineNo().length());
            car_engine_number = dataBean.getEngineNo();
        }
        if (!TextUtils.isEmpty(dataBean.getBrandModelName())) {
            tv_car_price.setText(dataBean.getBrandModelName());
            BrandModelName = dataBean.getBrandModelName();
            BrandModel = dataBean.getBrandModel();
        }
        if (!TextUtils.isEmpty(dataBean.getFirstRegisterDate())) {
            tv_date.setText(dataBean.getFirstRegisterDate());
            registration_date = dataBean.getFirstRegisterDate();
        }
        if (!TextUtils.isEmpty(dataBean.getTransferDate())) {
            // setChecked does not run the click handler, so the transfer row is made visible by
            // hand here.
            cb_guohu.setChecked(true);
            ll_guohu_date_content.setVisibility(View.VISIBLE);
            tv_guohu_date.setText(dataBean.getTransferDate());
            change_name_date = dataBean.getTransferDate();
        }
        if (!TextUtils.isEmpty(dataBean.getOwnerNo())) {
            // The field itself groups the number 6, 8 and the rest, whatever its length.
            tv_identy.setText(dataBean.getOwnerNo());
        }
    }

    @Override
    public void getFindCarType(SearchCarTypeDataBean searchCarTypeDataBean) {
        // The result is stored even when it is empty. isOcr is cleared before the empty-result
        // return, so typed frame numbers can search again either way.
        this.searchCarTypeDataBean = searchCarTypeDataBean;
        isOcr =  false;
        if (searchCarTypeDataBean == null || searchCarTypeDataBean.getRows() == null || searchCarTypeDataBean.getRows().size() == 0)
            return;
        // Only the first row is applied. For example, with three rows, row 0 supplies the text,
        // the key and the name.
        tv_car_price.setText(searchCarTypeDataBean.getRows().get(0).getValue());
        BrandModel = searchCarTypeDataBean.getRows().get(0).getKey();
        BrandModelName = searchCarTypeDataBean.getRows().get(0).getValue();
    }

    @Override
    public void successOCR(List<CarMessageItemBean> carMessageItemBeanList, String ocrid) {
        ocrId = ocrid;
        // Set before the fields are filled, so a frame-number change reported through
        // requestNetFind during the loop starts no second search.
        isOcr = true;
        for (int i = 0; i < carMessageItemBeanList.size(); i++) {
            if (!TextUtils.isEmpty(carMessageItemBeanList.get(i).getValue())) {
                // Items are matched by exact name, and those with empty values are skipped. The
                // registration date only updates tv_date.
                if (carMessageItemBeanList.get(i).getName().equals("发动机号码")) {
                    edit_engine_number.setText(carMessageItemBeanList.get(i).getValue());
                    edit_engine_number.setSelection(carMessageItemBeanList.get(i).getValue().length());
                }
                if (carMessageItemBeanList.get(i).getName().equals("车辆识别代号")) {
                    car_frame = carMessageItemBeanList.get(i).getValue();
                    edit_car_frame_number.setText(carMessageItemBeanList.get(i).getValue());
                    edit_car_frame_number.setSelection(carMessageItemBeanList.get(i).getValue().length());
                }
                if (carMessageItemBeanList.get(i).getName().equals("注册日期")) {
                    tv_date.setText(carMessageItemBeanList.get(i).getValue());
                }
                if (carMessageItemBeanList.get(i).getName().equals("品牌型号")) {
                    ocrcode = carMessageItemBeanList.get(i).getValue();
                    searchCode = carMessageItemBeanList.get(i).getValue();
                }
            }
        }
        // car_frame may still hold an earlier value if the OCR result had no frame number.
        // isOcr stays set only while the search it starts is pending.
        isOcr = !TextUtils.isEmpty(car_frame) || !TextUtils.isEmpty(ocrcode);
        if (isOcr) {
            // searchCode is the OCR model text when one was read. Otherwise it keeps its earlier
            // value.
            carMessagePresenter.requestNetWorkSearch(searchCode, pOrderId, car_frame, ocrcode);
        }

    }

    @Override
    public void getBuQuanOrderMessage(OrderMessageDataBean dataBean) {
        // Status 1 offers to auto-fill from the found data, status 2 asks for SMS verification,
        // and any other status shows the error message if one exists.
        if (dataBean.getResultStatus() == 1) {
            GetOrderDialog dialog = new GetOrderDialog(this, R.style.dialog_style);
            dialog.show();
            dialog.setMessage("小鑫已为您找到爱车信息\n是否需要自动填充？");
            dialog.setOrderMessageDataBean(dataBean);
            // The supplied data keeps the current order's city when it lacks its own. It then
            // replaces the stored order, so successSaveCarMessage forwards it.
            if (TextUtils.isEmpty(dataBean.getCityId())) {
                dataBean.setCityId(orderMessageDataBean.getCityId());
            }
            orderMessageDataBean = dataBean;
            carMessagePresenter.disDialog();
        } else if (dataBean.getResultStatus() == 2) {
            GetMessageDialog dialog = new GetMessageDialog(this, R.style.dialog_style, carMessagePresenter);
            dialog.show();
            dialog.setMessage("已为您找到订单记录。为验证身份，我们将发送短信验证码。");
            dialog.setOrderMessageDataBean(dataBean);
        } else if (!TextUtils.isEmpty(dataBean.getErrorMessage())) {
            ToastUtil.showToast(this, dataBean.getErrorMessage());
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 belongs to taking a photo and code 2 to picking one. Only the first grant result
        // is checked.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhotoUtils.doTakePhoto();
                } else {
                    ToastUtil.showToast(this, "该功能需要相机和读写文件权限");
                }
                break;
            case 2:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhotoUtils.photoOnClick();
                } else {
                    ToastUtil.showToast(this, "该功能需要读写文件权限");
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void clearall() {
        // Clears the fields on screen and a few flags. BrandModel, BrandModelName and searchCode
        // keep their values, but bijiaOnClick still rejects the now empty tv_car_price.
        edit_car_frame_number.setText("");
        edit_engine_number.setText("");
        tv_car_price.setText("");
        tv_date.setText("");
        cb_guohu.setChecked(false);
        ll_guohu_date_content.setVisibility(View.GONE);
        tv_identy.setText("");
        isRedirect = false;
        if (orderMessageDataBean != null) {
            // With the short name blanked, carPriceOnClick falls back to searchCode for
            // "searchName".
            orderMessageDataBean.setBrandModelShorterName("");
        }
        tv_not_my_car.setVisibility(View.GONE);
        identity = "";
    }

    @Override
    public void requestNetFind() {
        // Re-reads the frame number from the field, because the callback passes no value. Nothing
        // is sent while an OCR-started search is pending.
        if(!isOcr) {
            car_frame = edit_car_frame_number.getText().toString();
            carMessagePresenter.requestNetWorkSearch(searchCode,pOrderId, car_frame, ocrcode);
        }
    }

    public void requestGetMessage(String sequenceCode) {
        // Hands sequenceCode to the presenter unchanged.
        carMessagePresenter.requestNetMessage(sequenceCode);
    }



    @Override
    public void showIdentifyKeyboard() {
        // The visibility check stops a second spacer from being added while the keyboard is
        // already showing.
        if (ll_identity.getVisibility() == View.GONE) {
            // Spacer view so the content can scroll above the custom keyboard
            tv_null = new TextView(this);
            // A 20-by-1000 pixel spacer lets the content scroll by 500 pixels, lifting the ID
            // field above the grid keyboard. nullOnClick removes it again.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 1000);
            ll_content.addView(tv_null, params);
            ll_content.scrollTo(0, 500);
            tv_identy.requestFocus();
            ll_identity.setVisibility(View.VISIBLE);
        }
    }

}
