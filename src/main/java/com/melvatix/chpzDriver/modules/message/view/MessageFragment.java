/*
 * Hosts the message list and the contact list in a ViewPager that a radio group switches between.
 * It also owns a toolbar edit item that is visible only on the contacts page. Tapping the item
 * flips the editing flag and forwards the change to whichever ContactFragment the pager has
 * actually attached. Switching to the messages page while editing ends edit mode first, so the
 * contact page is not left in edit mode while hidden.
 */
package com.melvatix.chpzDriver.modules.message.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseFragment;
import com.melvatix.chpzDriver.databinding.MessageFragmentBinding;
import com.melvatix.chpzDriver.modules.contact.view.ContactFragment;

/**
 * 消息页（主界面第二个标签）：“消息”“联系人”两页，由单选按钮切换；联系人页的标题栏可进入/退出多选删除。
 */
public class MessageFragment extends BaseFragment<MessageFragmentBinding> {

    private final MessageListFragment messageListFragment = new MessageListFragment();
    private final ContactFragment contactFragment = ContactFragment.newInstance();
    /**
     * Starts as the instance created here, but is replaced by the one the pager really attaches.
     * FragmentPagerAdapter reuses a fragment already held by the FragmentManager (for example
     * after state restore) instead of calling getItem.
     */
    private ContactFragment shownContactFragment = contactFragment;
    private MenuItem editItem;
    private boolean editing;

    @Override
    protected int getLayoutId() {
        return R.layout.message_fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        final Fragment[] pages = {messageListFragment, contactFragment};
        getBinding().vpMessage.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                // Only page 1 is the contact page; the instanceof check guards the cast.
                if (position == 1 && item instanceof ContactFragment) {
                    shownContactFragment = (ContactFragment) item;
                }
                return item;
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });

        Toolbar toolbar = getBinding().toolbar;
        toolbar.setTitle(R.string.main_tab_message_title);
        // The item is added in code rather than from a menu resource, and stays hidden until the
        // contacts button is checked.
        editItem = toolbar.getMenu().add("编辑");
        editItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        editItem.setVisible(false);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each tap flips the mode: 编辑 enters editing and 完成 leaves it.
                setEditing(!editing);
                return true;
            }
        });

        getBinding().radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean contacts = checkedId == R.id.rbContact;
                if (!contacts && editing) {
                    setEditing(false);
                }
                editItem.setVisible(contacts);
                getBinding().vpMessage.setCurrentItem(contacts ? 1 : 0);
            }
        });
    }

    private void setEditing(boolean editing) {
        this.editing = editing;
        editItem.setTitle(editing ? "完成" : "编辑");
        if (editing) {
            shownContactFragment.editContact();
        } else {
            shownContactFragment.cancelEditContact();
        }
    }

    @Override
    protected void onDelayLoad() {
    }
}
