/*
 * Lets the driver view, add and save photo receipts for one record, whose id comes from the
 * "record_id" extra. On start the presenter loads the receipts already saved, which arrive as a
 * comma-separated id string and fill both fileList (server file ids) and selImageList (images
 * shown in a three-column grid). Picked images are sent to the presenter for upload; when the
 * returned id arrives, the batch is added to the grid. Saving joins fileList into one comma string
 * for the presenter, and its UPLOAD_SUCCESS answer closes the page 1.5 s later. isPictureShowing
 * blocks adding, previewing and saving, and makes leaving ask for confirmation, while an upload is
 * in flight.
 */
package com.melvatix.chpzDriver.modules.order.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.melvatix.chpz.api.util.DebugState;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.ActivityUploadReceiptBinding;
import com.melvatix.chpzDriver.dialog.BottomPopupDialog;
import com.melvatix.chpzDriver.dialog.OrderCommonDialog;
import com.melvatix.chpzDriver.modules.order.adapter.ImagePickerAdapter;
import com.melvatix.chpzDriver.modules.order.presenter.UploadReceiptPresenter;
import com.melvatix.chpzDriver.modules.order.widght.GlideImageLoader;
import com.melvatix.chpzDriver.widght.TopBar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 *  @Decsription 回单页
 */
public class UploadReceiptActivity extends BaseActivity<ActivityUploadReceiptBinding> implements ImagePickerAdapter.OnRecyclerViewItemClickListener{

    /**
     * Last batch returned by the picker or the preview; getFileidSuccess appends it to the grid
     * once its upload answers.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Position the adapter reports for the add tile, as opposed to the index of an image.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final String UPLOAD_SUCCESS = "upload_success";
    public static final String GET_UPLOADED_RECEIPT_SUCCESS = "get_uploaded_receipt_success";
    public static final String GET_FILEID_SUCCESS = "get_file_id_success";
    private ImagePickerAdapter adapter;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Also given to the adapter; each picker launch allows only the free slots, e.g. 12 − 5 shown
     * = 7.
     */
    private int maxImgCount = 12;               //允许选择图片最大数
    private ScheduledExecutorService scheduledExecutor;
    /**
     * Server file ids that saving joins with commas; the list is handed to the preview screen and
     * replaced by the list it returns.
     */
    private ArrayList<String> fileList;
    private TopBar topBar;
    /**
     * Image list handed to the preview screen.
     */
    private ArrayList<ImageItem> preImageList;
    /**
     * False while picked images are uploading. It blocks adding, previewing and saving, and makes
     * leaving ask for confirmation. It becomes true again when the upload answers or the preview
     * returns.
     */
    private boolean isPictureShowing = true;
    private UploadReceiptPresenter presenter;
    private String record_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_receipt;
    }

    /**
     * Entry point that carries the record id read back in parseIntent.
     */
    public static void startActivity(Context context, String record_id){
        Intent intent = new Intent(context, UploadReceiptActivity.class);
        intent.putExtra("record_id", record_id);
        context.startActivity(intent);
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        // The presenter must exist before initData requests the saved receipts, and initWidget
        // creates fileList and the adapter before that request's answer can add to them.
        presenter = new UploadReceiptPresenter(this);
        initClick();
        initImagePicker();
        initWidget();
        initData();
    }

    private void initData() {
        if (selImageList == null)
            selImageList = new ArrayList<>();
        // Loads the receipts already saved for this record; the answer arrives through
        // GET_UPLOADED_RECEIPT_SUCCESS.
        presenter.getElectronicReceipt(record_id);
    }

    @Override
    protected void parseIntent() {
        Intent intent = getIntent();
        record_id = intent.getStringExtra("record_id");
        System.out.println("record_id:"+record_id);
    }

    public void initClick() {
        topBar = getBinding().topBar;

        topBar.getImagLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While an upload is in flight, leaving needs confirmation in a dialog.
                if (isPictureShowing){
                    finish();
                } else {
                    new OrderCommonDialog(UploadReceiptActivity.this,
                            "电子回单正在努力加载中，确定要返回么？")
                            .setListener(new OrderCommonDialog.OnDialogHandlerListener() {
                                @Override
                                public void ok() {
                                    finish();
                                }
                            }).show();
                }
            }
        });
        topBar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveReceipts();
            }
        });
    }
    /**
     *  保存电子回单
     */
    private void saveReceipts() {
        // Example: ids a, b and c give "a,b,c". With no ids the string stays empty, so a toast
        // replaces the request.
        if (isPictureShowing){
            String fileListString = "";
            if (fileList!=null && fileList.size()>0){
                for (int i=0;i<fileList.size();i++){
                    String file_id = fileList.get(i);
                    if (i==fileList.size()-1){
                        fileListString += file_id;
                    } else {
                        fileListString += file_id+",";
                    }
                }
            }
            if (!TextUtils.isEmpty(fileListString)){
                presenter.addElectronicReceipt(fileListString,record_id);
            } else {
                ToastUtils.show(this,"电子回单为空，请先上传后再保存");
            }
        } else {
            ToastUtils.show(this,"请等待回单上传完毕后再保存");
        }
    }

    private void initImagePicker() {
        // The picker is a shared singleton, so these settings apply to every later launch; the
        // select limit set here is overwritten in onItemClick with the number of free slots.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                      //是否显示拍照按钮
        imagePicker.setCrop(false);                           //是否允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
        imagePicker.setMultiMode(false);
    }

    private void initWidget() {
        fileList = new ArrayList<>();
        RecyclerView recyclerView = getBinding().recyclerView;

        // Created here, before initData's guard, so the adapter and all later handlers share this
        // one list instance.
        if (selImageList == null)
            selImageList = new ArrayList<>();
        // The adapter also gets the maximum count.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(UploadReceiptActivity.this);

        recyclerView.setLayoutManager(new GridLayoutManager(UploadReceiptActivity.this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }
    /**
     * 形成并展示弹窗
     *
     * @param listener 弹窗中item的点击监听器
     * @param list     弹窗中item的内容list
     */
    private void showBottomDialog(BottomPopupDialog.BottomPopupDialogListener listener
            , List<String> list) {
        // 获得popupdialog的实例
        BottomPopupDialog pop = new BottomPopupDialog(UploadReceiptActivity.this,
                R.style.transparentFrameWindowStyle, listener, list);
        // 显示弹窗
        if (!isFinishing()) {
            pop.show();
        }
    }
    @Override
    public void onItemClick(View view, int position) {
        // IMAGE_ITEM_ADD marks the add tile; any other position is an image index, which opens the
        // preview.
        switch (position) {
            case IMAGE_ITEM_ADD:
                if (isPictureShowing){
                    List<String> names = new ArrayList<>();
                    names.add("拍照");
                    names.add("相册");
                    showBottomDialog(new BottomPopupDialog.BottomPopupDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Both choices open ImageGridActivity for REQUEST_CODE_SELECT with the
                            // limit lowered to the free slots; choice 0 also sets the "TAKE"
                            // extra.
                            switch (position) {
                                case 0: {
                                    ImagePicker.getInstance()
                                            .setSelectLimit(maxImgCount - selImageList.size());
                                    Intent intent = new Intent(UploadReceiptActivity.this, ImageGridActivity.class);
                                    intent.putExtra("TAKE", true);
                                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                                    break;
                                }
                                case 1: {
                                    ImagePicker.getInstance()
                                            .setSelectLimit(maxImgCount - selImageList.size());
                                    Intent intent1 = new Intent(UploadReceiptActivity.this, ImageGridActivity.class);
                                    startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                    break;
                                }
                            }
                        }
                    }, names);
                } else {
                    ToastUtils.show(this,"图片努力加载中，请耐心等待...");
                }

                break;
            default:
                if (isPictureShowing){
                    //打开预览
                    Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                    // The preview gets the adapter's images and fileList, starts at the tapped
                    // position and hides deleting; its answer is handled in the 1005 branch of
                    // onActivityResult.
                    preImageList = (ArrayList<ImageItem>) adapter.getImages();
                    intentPreview.putExtra("extra_image_items", preImageList);
                    intentPreview.putExtra("selected_image_position", position);
                    intentPreview.putExtra("extra_from_items",true);
                    intentPreview.putExtra("fileIdList",fileList);
                    intentPreview.putExtra("deleteVisible",false);
                    startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004) {//添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>)data.getSerializableExtra("extra_result_items");
                if (images!=null && images.size()>0){
                    // Blocks other actions until getFileidSuccess answers; the picked images do
                    // not appear in the grid until then.
                    isPictureShowing = false;
                    ArrayList<String> urls = new ArrayList<>();
                    for (int i=0;i<images.size();i++){
                        ImageItem item = images.get(i);
                        String imagePath = item.path;
                        urls.add(imagePath);
                    }
                    if (urls!=null && urls.size()>0){
                        // Sends the local paths; the id returned for them arrives through
                        // GET_FILEID_SUCCESS.
                        presenter.uploadReceiptFile(urls);
                    }

                }
            }
        } else if (resultCode == 1005) {//预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // Both lists returned by the preview replace the current ones; the grid is redrawn
                // and the page unblocked only when an image list came back.
                fileList = data.getStringArrayListExtra("fileIdList");
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    isPictureShowing = true;
                }
            }
        }
    }
    @Subscribe(
            tags = { @Tag(GET_UPLOADED_RECEIPT_SUCCESS) },
            thread = EventThread.MAIN_THREAD
    )
    public void getUploadedReceiptSuccess(String string) {
        // Each id is added to fileList and shown at the DebugState base URL followed by the id;
        // e.g. "a,b" adds ids a and b and two images at baseUrl+a and baseUrl+b. An empty string
        // adds nothing.
        if (!TextUtils.isEmpty(string)) {
            if (selImageList == null)
                selImageList = new ArrayList<>();
            if (string.contains(",")){
                String[] filePics = string.split(",");
                for (int i=0;i<filePics.length;i++){
                    fileList.add(filePics[i]);
                    ImageItem item = new ImageItem();
                    item.path = DebugState.getInstance().getBaseUrl()+filePics[i];
                    selImageList.add(item);
                }
                adapter.setImages(selImageList);
            } else {
                fileList.add(string);
                ImageItem item = new ImageItem();
                item.path = DebugState.getInstance().getBaseUrl() + string;
                selImageList.add(item);
                adapter.setImages(selImageList);
            }
        }
    }
    @Subscribe(
            tags = { @Tag(UPLOAD_SUCCESS) },
            thread = EventThread.MAIN_THREAD
    )
    public void uploadSuccess(Boolean isUpload) {
        // After a save, success posts HYD_UPLOADED_RECEIPT_SUCCESS on the bus and shows a toast;
        // either outcome closes the page 1500 ms later from the executor's thread.
        if (isUpload){
            RxBus.get().post("HYD_UPLOADED_RECEIPT_SUCCESS", "上传电子回单成功");
            ToastUtils.show(this, "上传电子回单成功");
        } else {
            ToastUtils.showLong(this, "上传电子回单失败");
        }
        // Each call makes a new executor; onDestroy shuts down only the one held last.
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                finish();
            }

        }, 1500, TimeUnit.MILLISECONDS);
    }
    @Subscribe(
            tags = { @Tag(GET_FILEID_SUCCESS) },
            thread = EventThread.MAIN_THREAD
    )
    public void getFileidSuccess(String id) {
        if (!TextUtils.isEmpty(id)){
            // Appends the whole last picked batch, kept in images, together with one returned id.
            // An empty id means the upload failed: the batch is not added and the page is free again.
            selImageList.addAll(images);
            adapter.setImages(selImageList);
            isPictureShowing = true;
            // getStringArrayListExtra gives null when the preview returns no id list, so fileList
            // may need recreating here.
            if (fileList == null)
                fileList = new ArrayList<>();
            fileList.add(id);
        } else {
            isPictureShowing = true;
            ToastUtils.show(this, "电子回单上传失败");
        }
    }
    @Override
    public void onBackPressed() {
        // Same confirmation rule as the top bar's back button.
        if (isPictureShowing){
            finish();
        } else {
            new OrderCommonDialog(UploadReceiptActivity.this,
                    "电子回单正在努力加载中，确定要返回么？")
                    .setListener(new OrderCommonDialog.OnDialogHandlerListener() {
                        @Override
                        public void ok() {
                            finish();
                        }
                    }).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shuts down the executor made by uploadSuccess, if a save ran, and clears the field.
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdown();
            scheduledExecutor = null;
        }
    }

}
