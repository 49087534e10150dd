/*
 * Renders a list of key cells, one per IdentifyKeyboardItemBean, each showing the item's name with
 * a background chosen by its style. The last item in the list is always drawn as a delete key,
 * showing an icon instead of text, whatever its name. Cells are recycled through a ViewHolder, so
 * every visual property is set on each call.
 */
package com.talderix.yxautoinsurance.ui.adapter.carmessageadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.presenter.message.IdentifyKeyboardItemBean;

import java.util.List;

public class IdentifyKeyBoardAdapter extends BaseAdapter{
	private List<IdentifyKeyboardItemBean> list;
	private Context mContext;
	public IdentifyKeyBoardAdapter(Context mContext,List<IdentifyKeyboardItemBean> list) {
		this.mContext = mContext;
		this.list = list;
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder viewHolder;
	    if(view == null)
	    {
	      viewHolder = new ViewHolder();
	      view = LayoutInflater.from(mContext).inflate(R.layout.keyboard_white_layout, null);
	      viewHolder.iv_delete = (ImageView) view.findViewById(R.id.iv_delete_keyboard_white_layout);
	      viewHolder.tv_number = (TextView) view.findViewById(R.id.tv_number_keyboard_white_layout);
	      viewHolder.ll_conent = (LinearLayout) view.findViewById(R.id.ll_content_keyboard_white_layout);
	      view.setTag(viewHolder);
	    }
	    else
	    {
	      viewHolder = (ViewHolder)view.getTag();
	    }
	    viewHolder.tv_number.setText(list.get(position).name);
	    // Style 0 gets the normal key background; any other value, for example 1, gets the gray
	    // one.
	    if(list.get(position).style == 0){
	    	viewHolder.ll_conent.setBackgroundResource(R.drawable.keyboard_btn_bg);
	    } else{
	    	viewHolder.ll_conent.setBackgroundResource(R.drawable.keyboard_gray_bg);
	    }
	    
	    // Position is compared with the last index: with 10 items, position 9 hides the text and
	    // shows the delete icon. Both views are set in each branch, so a recycled delete cell
	    // turns back into a text key.
	    if(list.size() - 1 == position){
	    	viewHolder.tv_number.setVisibility(View.GONE);
	    	viewHolder.iv_delete.setVisibility(View.VISIBLE);
	    } else {
	    	viewHolder.tv_number.setVisibility(View.VISIBLE);
	    	viewHolder.iv_delete.setVisibility(View.GONE);
	    }
	    return view;
	}
	
	public class ViewHolder{
		ImageView iv_delete;
		TextView  tv_number;
		LinearLayout ll_conent;
	}
}
