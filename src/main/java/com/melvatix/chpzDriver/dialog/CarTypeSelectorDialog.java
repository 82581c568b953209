/*
 * Builds a bottom-sheet filter dialog with three grids of fixed options: cargo type, transport
 * type and car length. Each grid is an inflated item view holding a RecyclerView backed by its own
 * GridViewAdapter, and all three are stacked inside linerContent. The reset and confirm buttons
 * walk linerContent's children in order to reach each adapter, either clearing its selection or
 * collecting one checked id per grid. The collected ids go to OnValueConfirmListener, which must
 * be set before confirm is pressed.
 */
package com.melvatix.chpzDriver.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.GridViewAdapter;

import java.util.ArrayList;

/**
 * 车型选择
 */

public class CarTypeSelectorDialog extends DialogFragment implements View.OnClickListener {
    private Dialog dialog;

    private LinearLayout linerContent;
    private ImageView iv_collapse;
    private TextView tv_reset,tv_confirm;


    private  TextView tvTitle;
    private RecyclerView recyclerView;

    /**
     * The first entry of each option array is the "no limit" choice, so it sits at index 0 of its
     * grid.
     */
    private  String cargoTypes[]={"不限类型","普货","重货","泡货","常温食品","冷藏食品","冷冻食品","生鲜","水果","蔬菜","低温奶制品","常温药品","冷链药品","其他"};

    private  String transportTypes[]={"不限车型","冷藏车","保温车","医药冷藏车","医药保温箱","航空运输","铁路运输","海路运输","其他车型","面包车","依维柯","平板车","高栏车","箱式车","高低板车","其他"};

    private  String carLengths[]={"不限车长","1.5米","2.5米","4.2米","5.2米","5.8米","6.2米","6.5米","6.8米","7.2米","8.0米","9.6米","12.5米","13.7米","15.0米","16.5米","17.5米","18.5米","20.0米","22.0米","24.0米"};

    /**
     * Number of grid columns. The 21 car lengths fill 5 full rows plus 1 cell, which makes 6 rows;
     * the 14 cargo types and 16 transport types each take 4 rows.
     */
    private int SPAN_COUNT = 4;

    private ArrayList<String> cargoTypeList=new ArrayList<>();
    private ArrayList<String> transportTypeList=new ArrayList<>();
    private ArrayList<String> carLengthList=new ArrayList<>();

    //collect all checked ids to return
    private ArrayList<Integer> checkedIds = new ArrayList<>();

    /**
     * call back to get checked ids
     */
    private OnValueConfirmListener mListener;

    public CarTypeSelectorDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle bundle = getArguments();


        dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_car_type_selector);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is four fifths of the display height plus 50 pixels. With integer arithmetic,
        // a 1920-pixel display gives 1536 + 50 = 1586.
        lp.height = getActivity().getWindowManager().getDefaultDisplay().getHeight() * 4 / 5 + 50;
        window.setAttributes(lp);

        // initView has to run after setContentView, because it looks up its views in the dialog's
        // content.
        initView(dialog);
        initData();

        return dialog;
    }

    private void initView(Dialog dialog) {
        linerContent = (LinearLayout) dialog.findViewById(R.id.liner_content);
        iv_collapse = (ImageView)dialog.findViewById(R.id.iv_collapse);
        tv_reset = (TextView)dialog.findViewById(R.id.tv_reset);
        tv_confirm = (TextView)dialog.findViewById(R.id.tv_confirm);

        iv_collapse.setOnClickListener(this);
        tv_reset.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);

        //set data
        for (int i=0;i<cargoTypes.length;i++) {
            cargoTypeList.add(cargoTypes[i]);
        }
        for (int i=0;i<transportTypes.length;i++) {
            transportTypeList.add(transportTypes[i]);
        }
        for (int i=0;i<carLengths.length;i++) {
            carLengthList.add(carLengths[i]);
        }


        // The order in which the grids are added fixes the order of ids returned on confirm: cargo
        // type, then transport type, then car length.
        linerContent.addView(getGridView("货物类型",cargoTypeList));
        linerContent.addView(getGridView("运输类型",transportTypeList));
        linerContent.addView(getGridView("车长",carLengthList));
        linerContent.postInvalidate();
    }

    private  View getGridView(String title ,ArrayList<String> datas) {
        View itemView = (View) LayoutInflater.from(getContext()).inflate(R.layout.dialog_car_type_item,null);

        // tvTitle and recyclerView are overwritten for each grid, so afterwards they point at the
        // last one built. onClick therefore finds each RecyclerView again through linerContent.
        tvTitle=(TextView)itemView.findViewById(R.id.tv_title);
        recyclerView=(RecyclerView) itemView.findViewById(R.id.recyclerView);

        tvTitle.setText(title);

        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);// 布局管理器。

        GridViewAdapter adapter = new GridViewAdapter();
        adapter.setData(datas);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setAdapter(adapter);
        return itemView;
    }

    private void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_collapse:
                dismiss();
                break;
            // Every grid is reached by its child index and told to clear its checked state. The
            // dialog stays open.
            case R.id.tv_reset:
                //清除所有recycleView 的状态
                for(int i=0;i<linerContent.getChildCount();i++){
                    View itemView=linerContent.getChildAt(i);
                    RecyclerView recyclerView=(RecyclerView) itemView.findViewById(R.id.recyclerView);
                    GridViewAdapter gridViewAdapter=(GridViewAdapter) recyclerView.getAdapter();
                    gridViewAdapter.clearChecked();
                }
                break;
            case R.id.tv_confirm:
                dismiss();
                //获取所有checked ids
                checkedIds.clear();
                for(int i=0;i<linerContent.getChildCount();i++){
                    View itemView=linerContent.getChildAt(i);
                    RecyclerView recyclerView=(RecyclerView) itemView.findViewById(R.id.recyclerView);
                    GridViewAdapter gridViewAdapter=(GridViewAdapter) recyclerView.getAdapter();
                    checkedIds.add(gridViewAdapter.getCheckedId());
                }

                // There is no null check here, so setOnValueConfirmListener must have been called
                // before the user confirms.
                mListener.onValueConfirm(checkedIds);
                break;
        }
    }


    public void setOnValueConfirmListener(final OnValueConfirmListener listener) {
        mListener = listener;
    }

    public interface OnValueConfirmListener {
        void onValueConfirm(ArrayList<Integer> ids);
    }
}
