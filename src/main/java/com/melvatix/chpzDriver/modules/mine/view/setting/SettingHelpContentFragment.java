/*
 * Shows one help entry's title and content: getInstance copies them from a HelpViewModel into the
 * fragment's argument Bundle, and init rebuilds a fresh HelpViewModel from those arguments and
 * binds it to the layout.
 */
package com.melvatix.chpzDriver.modules.mine.view.setting;

import android.os.Bundle;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseFragment;
import com.melvatix.chpzDriver.databinding.SettingHelpContentBinding;
import com.melvatix.chpzDriver.modules.mine.viewmodel.HelpViewModel;

public class SettingHelpContentFragment extends BaseFragment<SettingHelpContentBinding> {

    /**
     * Only title and content are copied, so the model rebuilt in init has no id; keeping them in
     * arguments lets Android restore them when it recreates the fragment.
     */
    public static SettingHelpContentFragment getInstance(HelpViewModel viewModel){
        SettingHelpContentFragment fragment = new SettingHelpContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title",viewModel.getTitle());
        bundle.putString("content",viewModel.getContent());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.setting_help_content;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments no model is bound.
        if (bundle != null){
            HelpViewModel viewModel = new HelpViewModel();
            viewModel.setTitle( bundle.getString("title"));
            viewModel.setContent(bundle.getString("content"));
            getBinding().setVm(viewModel);
        }
    }

    @Override
    protected void onDelayLoad() {

    }

}
