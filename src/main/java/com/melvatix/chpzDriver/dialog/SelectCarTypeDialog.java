/*
 * Shows a grid of choices drawn from one of four CarConstant directory lists and passes the tapped
 * name back to the caller. The constructor's type picks both the list and the title. initData must
 * run before initDialog, because initDialog builds an ArrayAdapter over the resulting gridDatas
 * array. A tap hands the name to OnItemSelect unless it is empty, and closes the dialog either
 * way.
 */
package com.melvatix.chpzDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.melvatix.chpz.api.constant.CarConstant;
import com.melvatix.chpz.api.model.car.Car_brand_directoryList;
import com.melvatix.chpz.api.model.car.Car_length_directoryList;
import com.melvatix.chpz.api.model.car.Car_number_type_directoryList;
import com.melvatix.chpz.api.model.car.Car_type_directoryList;
import com.melvatix.chpzDriver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * dialog 显示一个gridview显示供选择的车辆类型，应该是可以通用的
 */

public class SelectCarTypeDialog {
	private GridView gridview;
	private Dialog dialog;
	private Context context;
	private OnItemSelect onItemSelect;

	/**
	 * Holds the names shown in the grid, in directory order. Grid positions index straight into
	 * this array because the adapter wraps this same array.
	 */
	private String[] gridDatas;
	private int type = CAR_TYPE;
	private TextView top;
	public static final int CAR_TYPE = 0;
	public static final int CAR_LENGTH = 1;
	public static final int CAR_BRAND = 2;
	public static final int CAR_NUMBER_TYPE = 3;

	public SelectCarTypeDialog(Context context, int type, OnItemSelect onItemSelect) {
		this.onItemSelect = onItemSelect;
		this.context = context;
		this.type = type;
		initData();
		initDialog();
		initClick();
	}

	private void initData() {
		List<String> types = new ArrayList<>();
		// A type other than the four constants matches no case, so the list stays empty and the
		// grid shows nothing. The loop variables named type shadow this field only inside each
		// loop.
		switch (type) {
			case CAR_TYPE:
				for (Car_type_directoryList type : CarConstant.car_type_directoryLists) {
					types.add(type.getName());
				}
				break;
			case CAR_LENGTH:
				for (Car_length_directoryList type : CarConstant.car_length_directoryLists) {
					types.add(type.getName());
				}
				break;
			case CAR_BRAND:
				for (Car_brand_directoryList type : CarConstant.car_brand_directoryLists) {
					types.add(type.getName());
				}
				break;
			case CAR_NUMBER_TYPE:
				for (Car_number_type_directoryList type : CarConstant.car_number_type_directoryList) {
					types.add(type.getName());
				}
				break;
		}
		// Copies the names into a fixed-size array; for example, a directory of three car lengths
		// becomes a three-element array.
		gridDatas = new String[types.size()];
		types.toArray(gridDatas);
	}

	public interface OnItemSelect {
		void setItem(String item);
	}

	public void show() {
		if (dialog != null) {
			dialog.show();
		}
	}

	private void initDialog() {
		dialog = new Dialog(context, R.style.Translucent_Dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		View content = LayoutInflater.from(context).inflate(R.layout.selectcartype, null);
		gridview = (GridView) content.findViewById(R.id.gridview);
		top = (TextView) content.findViewById(R.id.top);
		// The title follows the same type; for example, CAR_LENGTH yields the car-length prompt.
		// An unknown type keeps the layout's own text.
		switch (type) {
			case CAR_TYPE:
				top.setText("请选择车型");
				break;
			case CAR_LENGTH:
				top.setText("请选择车长");
				break;
			case CAR_BRAND:
				top.setText("请选择品牌");
				break;
			case CAR_NUMBER_TYPE:
				top.setText("请选择车牌类型");
				break;
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
				android.R.layout.simple_list_item_1, gridDatas);
		gridview.setAdapter(adapter);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String item = gridDatas[position];
				// A null or empty name is not reported, but the dialog still dismisses below.
				if (onItemSelect != null && !TextUtils.isEmpty(item)) {
					onItemSelect.setItem(item);
				}
				dialog.dismiss();
			}
		});
		dialog.setContentView(content);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
	}

	private void initClick() {
	}
}
