/*
 * Shows the temperature and humidity log of one record. startActivity puts recordId in the intent,
 * parseIntent reads it, and init checks the network, then requests the list on the io scheduler
 * and handles the reply on the main thread. showChart turns the records into a red temperature
 * line and a blue humidity line, labels the first, middle and last times, and prints the latest
 * reading.
 */
package com.melvatix.chpzDriver.modules.order.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.serviceproxy.RecordServiceProxy;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.ActExpressinfoChartBinding;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 冷链运单的温湿度记录：温度（红）和湿度（蓝）折线图，上方是首、中、末三个记录时间，下方是最新的温度和湿度。
 */
public class HumitureActivity extends BaseActivity<ActExpressinfoChartBinding> {

    /**
     * Set in parseIntent from the "recordId" extra; null when the extra was left out.
     */
    private String recordId;

    /**
     * An empty or null id is not put in the intent, so the screen later sends a null recordId with
     * its request.
     */
    public static void startActivity(Context context, String recordId) {
        Intent intent = new Intent(context, HumitureActivity.class);
        if (!TextUtils.isEmpty(recordId)) {
            intent.putExtra("recordId", recordId);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_expressinfo_chart;
    }

    @Override
    protected void parseIntent() {
        recordId = getIntent().getStringExtra("recordId");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        setActionBarTitle("温湿度");
        // Without a connection it shows a toast and returns before any request, leaving the chart
        // empty.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(this, "网络连接异常，请稍后重试！");
            return;
        }
        RecordServiceProxy.create().searchRecordHumitureList(recordId)
                .compose(this.<ApiResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void call(ApiResponse apiResponse) {
                        // Data is shown only when the code is 0 and humitureList really is a List.
                        // Its elements are cast to maps unchecked, so a non-map element fails
                        // later in showChart.
                        if (apiResponse.getCode() == 0 && apiResponse.get("humitureList") instanceof List) {
                            showChart((List<Map<String, Object>>) apiResponse.get("humitureList"));
                        } else {
                            ToastUtils.show(HumitureActivity.this, "暂无温湿度数据");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.d("yyt", "HumitureActivity-error:" + throwable.getMessage());
                        ToastUtils.show(HumitureActivity.this, throwable.getMessage());
                    }
                });
    }

    /** 每条记录：temperature、humidity（数字）和 time（时间文本），按时间先后排列。 */
    private void showChart(List<Map<String, Object>> records) {
        // This guard is needed because the code below indexes the first, middle and last records.
        if (records.isEmpty()) {
            ToastUtils.show(this, "暂无温湿度数据");
            return;
        }
        List<PointValue> temperatures = new ArrayList<>();
        List<PointValue> humidities = new ArrayList<>();
        // The x axis is the record index, not time. Five records give x values 0 to 4, and the
        // time labels above supply the real times.
        for (int i = 0; i < records.size(); i++) {
            temperatures.add(new PointValue(i, number(records.get(i).get("temperature"))));
            humidities.add(new PointValue(i, number(records.get(i).get("humidity"))));
        }
        List<Line> lines = new ArrayList<>();
        lines.add(new Line(temperatures).setColor(Color.RED));
        lines.add(new Line(humidities).setColor(Color.BLUE));
        getBinding().lineChart.setLineChartData(new LineChartData(lines));

        Map<String, Object> last = records.get(records.size() - 1);
        // String.valueOf turns a missing time into the text "null" rather than throwing.
        getBinding().infoChartDangqianshijianOne.setText(String.valueOf(records.get(0).get("time")));
        // The middle label uses index size/2: index 2 for both 4 and 5 records. With one record,
        // all three labels show the same time.
        getBinding().infoChartDangqianshijian.setText(String.valueOf(records.get(records.size() / 2).get("time")));
        getBinding().infoChartDangqianshijianThree.setText(String.valueOf(last.get("time")));
        // The bottom readings come from the last record, the newest one given the time order
        // described above.
        getBinding().dibuxianshiWendu.setText("温度：" + number(last.get("temperature")) + "℃");
        getBinding().dibuxianshiShidu.setText("湿度：" + number(last.get("humidity")) + "%");
    }

    private static float number(Object value) {
        // Only Number values count. Null, missing keys and numeric text such as "23.5" all become
        // 0 and plot at zero.
        return value instanceof Number ? ((Number) value).floatValue() : 0f;
    }
}
