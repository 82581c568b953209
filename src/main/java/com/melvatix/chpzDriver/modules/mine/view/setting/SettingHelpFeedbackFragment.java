/*
 * Runs the help-and-feedback screen, which onSetHelpClick switches between a list of common
 * questions and a feedback form. onDelayLoad fetches help files in the background, and refreshView
 * turns them into HelpViewModel rows in the list handed to the adapter in init. An RxBus event
 * tagged TAG_SETTING_HELP carrying a HelpViewModel makes onHanderHelp push a
 * SettingHelpContentFragment for it. onSubmitClick checks the typed text and sends it as feedback.
 * Both network calls are bound to the fragment's STOP lifecycle event.
 */
package com.melvatix.chpzDriver.modules.mine.view.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.melvatix.chpz.api.model.HelpFile;
import com.melvatix.chpz.api.serviceproxy.HelpFileServiceProxy;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseFragment;
import com.melvatix.chpzDriver.databinding.SettingFragmentHelpFeedbackBinding;
import com.melvatix.chpzDriver.modules.mine.viewmodel.HelpViewModel;
import com.melvatix.chpzDriver.modules.mine.viewmodel.SettingHelpFeedbackViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SettingHelpFeedbackFragment extends BaseFragment<SettingFragmentHelpFeedbackBinding> {
    /**
     * RxBus tag that onHanderHelp listens on; a poster must use this exact string and pass a
     * HelpViewModel.
     */
    public static final String TAG_SETTING_HELP = "SETTINGHELP";
    private SettingHelpFeedbackViewModel viewModel;
    private CommonRecyvleViewAdapter<HelpViewModel> adapter;
    /**
     * The list passed to the adapter in init; refreshView adds to it in place and then notifies
     * the adapter rather than building a new list.
     */
    private  List<HelpViewModel> helpViewModels = new ArrayList<>();

    /**
     * Latest help files from the server, replaced wholesale by each non-empty response before
     * refreshView converts them.
     */
    private List<HelpFile> datas = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.setting_fragment_help_feedback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already on while the base class's onCreate
        // runs.
        setSupportRsBus(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setSupportRsBus(true);
        viewModel = new SettingHelpFeedbackViewModel();
        getBinding().setFragment(this);
        getBinding().setVm(viewModel);
        viewModel.setSelectQuestion(true);

        // The list starts empty and only fills after the response handled in onDelayLoad.
        adapter = new CommonRecyvleViewAdapter<HelpViewModel>(helpViewModels,R.layout.helpitem_layout, 343);
        getBinding().recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recycleview.setAdapter(adapter);
    }

    public void refreshView(){

        // Appends one row per HelpFile, copying title, content and id, then a single
        // notifyDataSetChanged redraws the whole list.
        for (int i = 0;i<datas.size();i++){
            HelpFile file = datas.get(i);
            HelpViewModel model = new HelpViewModel();
            model.setTitle(file.getTitle());
            model.setContent(file.getContent());
            model.setId(file.getId());
            helpViewModels.add(model);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDelayLoad() {
        // Does nothing without a connection, leaving the list as it was. The request is subscribed
        // on the IO scheduler and observed on the main thread, so refreshView touches views on the
        // UI thread, and bindUntilEvent(STOP) drops the result if the fragment stops first.
        if (NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            HelpFileServiceProxy.create().searchHelpFile(1, 20)
                    .compose(this.<List<HelpFile>>bindUntilEvent(FragmentEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<HelpFile>>() {
                        @Override
                        public void call(List<HelpFile> files) {
                            // An empty result leaves datas and the list untouched.
                            if (!CollectionUtil.isEmpty(files)){
                                datas = files;
                                refreshView();
                            }

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Any failure only shows the throwable's message; nothing is retried.
                            ToastUtils.show(mActivity, throwable.getMessage());
                        }
                    });
        }
    }

    @Subscribe(tags = {@Tag(TAG_SETTING_HELP)},thread = EventThread.MAIN_THREAD)
    public void onHanderHelp(HelpViewModel viewModel){
        // A null event is ignored. Otherwise the detail fragment is added into set_fragment on top
        // of this one and put on the back stack, so Back pops it and shows this screen again.
        if (viewModel != null){
            //显示详情
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.set_fragment,SettingHelpContentFragment.getInstance(viewModel))
                    .addToBackStack(null)
                    .commit();
        }
    }
    /**
     * 提交点击
     */
    public void onSubmitClick(View view) {
        String content = getBinding().editText.getText().toString();
        // Checks run in order: empty text first, then connectivity, and only then the request.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(mActivity, "请填写您的意见");
        } else if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(getActivity(), "网络连接异常，请稍后重试！");
        } else
            HelpFileServiceProxy.create().addFeedBack(content)
                    .compose(this.<Boolean>bindUntilEvent(FragmentEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            // Only a true reply confirms and clears the input; false leaves the
                            // text in place so it can be sent again.
                            if (aBoolean){
                                ToastUtils.show(mActivity,"提交成功");
                                getBinding().editText.setText("");
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtils.show(mActivity, throwable.getMessage());
                        }
                    });
    }


    /**
     * 常见问题-意见反馈
     */
    public void onSetHelpClick(View view, int id) {
        // 1 shows common questions, 2 the feedback form; any other id changes nothing.
        switch (id) {
            case 1://常见问题
                viewModel.setSelectQuestion(true);
                break;
            case 2://意见反馈
                viewModel.setSelectQuestion(false);
                break;
        }
    }

    @Override
    public void onDestroy() {


        super.onDestroy();
    }
}
