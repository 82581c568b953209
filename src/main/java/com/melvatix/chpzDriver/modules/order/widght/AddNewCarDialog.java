/*
 * Builds a cancelable dialog with no title that offers two choices: pick an existing car or add a
 * new one. Each choice starts the matching activity with a slide transition and then closes the
 * dialog. The constructor inflates the layout before wiring the clicks, because the listeners
 * attach to the views found there.
 */
package com.melvatix.chpzDriver.modules.order.widght;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.order.view.AddCarActivity;
import com.melvatix.chpzDriver.modules.order.view.ChangeAndSelectCarActivity;

public class AddNewCarDialog {

  private Context context;
  private Dialog dialog;
  private TextView hasCar;
  private TextView newCar;

  /**
   * The context must be an Activity, because both click handlers cast it in order to apply the
   * transition.
   */
  public AddNewCarDialog(Context context) {
    this.context = context;
    initDialog();
    initClick();
  }

  public void show() {
    if (dialog != null) {
      dialog.show();
    }
  }

  /**
   * Creates the dialog and assigns both option views. Calling initClick before this would find
   * null views.
   */
  private void initDialog(){
    dialog = new Dialog(context, R.style.Translucent_Dialog);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    View v=LayoutInflater.from(context).inflate(R.layout.addcarforselect,null);
    hasCar = (TextView)v.findViewById(R.id.addhascar);
    newCar = (TextView)v.findViewById(R.id.addnewcar);
    dialog.setContentView(v);
    dialog.setCancelable(true); // 点击物理键盘，是否会导致Dialog关闭
    dialog.setCanceledOnTouchOutside(true);// 点击Dialog以外区域，Dialog是否会关闭
  }

  private void initClick() {
    hasCar.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        context.startActivity(new Intent(context,ChangeAndSelectCarActivity.class));
        ((Activity) context).overridePendingTransition(R.anim.right_to_hold,
            R.anim.hold_on_left);
        // The dialog is dismissed after the activity starts, so it is already closed when the user
        // comes back.
        dialog.dismiss();
      }
    });

    newCar.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        context.startActivity(new Intent(context,AddCarActivity.class));
        ((Activity) context).overridePendingTransition(R.anim.right_to_hold,
            R.anim.hold_on_left);
        dialog.dismiss();
      }
    });
  }
}
