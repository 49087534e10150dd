/*
 * Builds a reusable title bar: the constructors inflate layout_comm_title into this LinearLayout,
 * and setLayoutFlag then decides which parts show. A layout flag is a bit set with one bit per
 * region (left, center, right) plus bits for the widget inside each region. Each init*View method
 * tests its region bit, finds that region's views and shows or hides each widget. The views found
 * there are cached in fields that every chained setter checks for null, so setters do nothing for
 * a region until setLayoutFlag has enabled it.
 */
package com.talderix.yxautoinsurance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;

public class TitleView extends LinearLayout {

    private View mMyView;

    private View mLine;

    private View mTitleView;
    private View mLeftView;

    private ImageView mLeftImg;
    private TextView mLeftText;

    private TextView mTitleText;

    private View mRightView;
    private ImageView mRightImg;
    private TextView mRightText;

    /**
     * Region bits sit in the top byte and widget bits use lower bits that differ per region, so
     * flags for different regions can be OR-ed together without clashing.
     */
    public static int LEFT_VIEW = 0x01000000;
    public static int LEFT_IMG_BTN = LEFT_VIEW | 0x01;
    public static int LEFT_TXT_BTN = LEFT_VIEW | 0x02;


    public static int CENTER_VIEW = 0x02000000;
    public static int CENTER_TITLE = CENTER_VIEW | 0x200;

    public static int RIGHT_VIEW = 0x04000000;
    public static int RIGHT_TXT_BTN = RIGHT_VIEW | 0x10000;
    public static int RIGHT_IMG_BTN = RIGHT_VIEW | 0x20000;


    public static int TITLE_VIEW = CENTER_TITLE;
    /**
     * Worked example: 0x01000001 | 0x02000200 | 0x04020000 = 0x07020201, enabling left image,
     * center title and right image.
     */
    public static int TITLE_STYLE1 = LEFT_IMG_BTN | CENTER_TITLE | RIGHT_IMG_BTN;
    public static int TITLE_STYLE3 = LEFT_IMG_BTN | CENTER_TITLE | RIGHT_TXT_BTN;
    public static int TITLE_STYLE4 = LEFT_IMG_BTN | CENTER_TITLE;
    public static int TITLE_STYLE5 = CENTER_TITLE;
    public static int TITLE_STYLE6 = LEFT_TXT_BTN | CENTER_TITLE;
    public static int TITLE_STYLE7 = LEFT_TXT_BTN | CENTER_TITLE | RIGHT_TXT_BTN;
    public static int TITLE_STYLE9 = CENTER_TITLE | RIGHT_TXT_BTN;
    public static int TITLE_STYLE10 = CENTER_TITLE | RIGHT_IMG_BTN;


    /**
     * <pre>
     * 布局标志
     *
     * --------------------------------------------------------------
     * |  left(0x01000000) |  center(0x02000000) |  right(0x04000000 |
     * --------------------------------------------------------------
     *
     * LEFT_IMG_BTN = 0x01000001; LEFT_TXT_BTN = 0x01000002;
     *
     * RIGHT_TXT_BTN = 0x04010000; RIGHT_IMG_BTN = 0x04020000;
     * 只用于辨别1~10中特殊情况
     *
     * TITLE_STYLE1 = 0x Left Center Right
     */
    private int mLayoutFlag = TITLE_VIEW;

    private Context mContext;

    public TitleView(Context context) {
        super(context);
        mContext = context;
        // Neither constructor applies mLayoutFlag; setLayoutFlag must be called before the region
        // widgets are found.
        initView();
        initData();
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        initData();
    }

    private void initView() {
        mMyView = LayoutInflater.from(mContext).inflate(R.layout.layout_comm_title, null);
        // The title fills the width and wraps its height.
        RelativeLayout.LayoutParams param =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLine = mMyView.findViewById(R.id.line);
        // mMyView becomes a child of this layout, so findViewById on this and on mMyView both
        // reach the title widgets.
        addView(mMyView, param);
    }

    private void initData() {
    }

    @Override
    public void setBackgroundColor(int id) {
        // Colours the inflated title container rather than this LinearLayout; the argument is
        // passed on as a colour value.
        findViewById(R.id.comm_title_layout).setBackgroundColor(id);
    }

    public void setDividerLineColor(int id) {
        findViewById(R.id.line).setBackgroundColor(id);
    }

    /**
     * Regions whose bit is absent are left untouched, so a second call cannot hide a region that
     * an earlier call enabled.
     */
    public void setLayoutFlag(int layoutFlag) {
        mLayoutFlag = layoutFlag;
        initLeftView();
        initCenterView();
        initRightView();
    }

    /**
     * 初始化左侧控件
     */
    private void initLeftView() {
        if ((mLayoutFlag & LEFT_VIEW) != 0) {
            mLeftView = findViewById(R.id.left_layout);
            mLeftView.setVisibility(VISIBLE);
            // XOR clears the region bit, which works only because the branch above confirmed it is
            // set; after that, LEFT_TXT_BTN & flag tests just 0x02. For TITLE_STYLE3 (0x07010201),
            // flag is 0x06010201, the text test gives 0 and the image test gives 1, so only the
            // image shows.
            int flag = mLayoutFlag ^ LEFT_VIEW;
            mLeftText = (TextView) mMyView.findViewById(R.id.left_text);
            mLeftImg = (ImageView) mMyView.findViewById(R.id.left_img);
            if ((LEFT_TXT_BTN & flag) != 0) {
                mLeftText.setVisibility(VISIBLE);
            } else {
                mLeftText.setVisibility(GONE);
            }
            if ((LEFT_IMG_BTN & flag) != 0) {
                mLeftImg.setVisibility(VISIBLE);
            } else {
                mLeftImg.setVisibility(GONE);
            }
        }
    }

    /**
     * 初始化中间控件
     */
    private void initCenterView() {
        if ((mLayoutFlag & CENTER_VIEW) != 0) {
            // Unlike the sides, no container view is toggled here; after the XOR, only bit 0x200
            // decides whether the title text shows.
            int flag = mLayoutFlag ^ CENTER_VIEW;
            mTitleText = (TextView) mMyView.findViewById(R.id.title);
            if ((CENTER_TITLE & flag) != 0) {
                mTitleText.setVisibility(VISIBLE);
            } else {
                mTitleText.setVisibility(GONE);
            }
        }
    }

    /**
     * 初始化右侧控件
     */
    private void initRightView() {
        if ((mLayoutFlag & RIGHT_VIEW) != 0) {
            mRightView = findViewById(R.id.right_layout);
            mRightView.setVisibility(VISIBLE);
            // After the XOR, RIGHT_TXT_BTN tests only 0x10000 and RIGHT_IMG_BTN only 0x20000; for
            // TITLE_STYLE3, flag becomes 0x03010201, so the text shows and the image hides.
            int flag = mLayoutFlag ^ RIGHT_VIEW;
            mRightText = (TextView) mMyView.findViewById(R.id.right_text);
            mRightImg = (ImageView) mMyView.findViewById(R.id.right_img);
            if ((RIGHT_TXT_BTN & flag) != 0) {
                mRightText.setVisibility(VISIBLE);
            } else {
                mRightText.setVisibility(GONE);
            }
            if ((RIGHT_IMG_BTN & flag) != 0) {
                mRightImg.setVisibility(VISIBLE);
            } else {
                mRightImg.setVisibility(GONE);
            }
        }
    }

    /**
     * Does nothing until a flag with the right-region bit has been applied, because mRightView
     * stays null until then.
     */
    public TitleView setRightViewVisibility(int flag) {
        if (mRightView != null) {
            mRightView.setVisibility(flag);
        }
        return this;
    }

    public TitleView setRightViewClickEvent(OnClickListener listener) {
        // A null listener is ignored rather than clearing an existing one.
        if (mRightView != null && listener != null) {
            mRightView.setOnClickListener(listener);
        }
        return this;
    }

    public TitleView setLeftViewClickEvent(OnClickListener listener) {
        if (mLeftView != null && listener != null) {
            mLeftView.setOnClickListener(listener);
        }
        return this;
    }

    public TitleView setCenterTitleText(String resString) {
        if (mTitleText != null) {
            mTitleText.setText(resString);
        }
        return this;
    }

    public TitleView setCenterTitleTextSize(int textSize) {
        if (mTitleText != null) {
            // Size is given in scaled pixels (sp).
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        return this;
    }

    public TitleView setCenterTitleTextColor(int color) {
        if (mTitleText != null) {
            mTitleText.setTextColor(color);
        }
        return this;
    }

    public TitleView setRightTitleTextSize(int textSize) {
        if (mRightText != null) {
            mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        return this;
    }

    public TitleView setRightTitleTextColor(int color) {
        if (mRightText != null) {
            mRightText.setTextColor(color);
        }
        return this;
    }

    public TitleView setRightViewText(String resString) {
        if (mRightText != null) {
            mRightText.setText(resString);
        }
        return this;
    }

    public TitleView setLeftViewText(String resString) {
        if (mLeftText != null) {
            mLeftText.setText(resString);
        }
        return this;
    }

    public TitleView setRightImgBackground(int resId) {
        if (mRightImg != null) {
            mRightImg.setImageResource(resId);
        }
        return this;
    }

    public TitleView setLeftImgBackground(int resId) {
        if (mLeftImg != null) {
            mLeftImg.setImageResource(resId);
        }
        return this;
    }

    public void setLineVisibility(int visibility) {
        if (mLine != null) {
            mLine.setVisibility(visibility);
        }
    }


}
