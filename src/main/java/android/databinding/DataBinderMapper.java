/*
 * Maps Android layout resources to view-binding objects, maps layout tags to layout ids, and turns
 * binding-variable ids into their names. A caller holding a view's tag first resolves it with
 * getLayoutId. That method hashes the tag string, confirms an exact match, and returns an R.layout
 * id, or 0 if nothing matches. The id then drives getDataBinder, whose switch picks a binding
 * class and calls its static bind with the view and the component. The two methods share no
 * fields; the layout id values are what link them, so a layout added to one switch needs a
 * matching entry in the other.
 */
package android.databinding;

import android.view.View;

import com.github.zalmefen.recyclerview.databinding.ItemSingleTypeBinding;
import com.melvatix.chpzDriver.databinding.AboutLayoutBinding;
import com.melvatix.chpzDriver.databinding.AccountActivityForgotPasswordBinding;
import com.melvatix.chpzDriver.databinding.AccountActivityLoginBinding;
import com.melvatix.chpzDriver.databinding.AccountActivityPerfectProfileBinding;
import com.melvatix.chpzDriver.databinding.AccountActivityRegisterBinding;
import com.melvatix.chpzDriver.databinding.ActExpressinfoChartBinding;
import com.melvatix.chpzDriver.databinding.ActExpressinfoMapBinding;
import com.melvatix.chpzDriver.databinding.ActivityAddMyRouteBinding;
import com.melvatix.chpzDriver.databinding.ActivityCargoRecommendBinding;
import com.melvatix.chpzDriver.databinding.ActivityConsignorCardBinding;
import com.melvatix.chpzDriver.databinding.ActivityIntegralDetailsBinding;
import com.melvatix.chpzDriver.databinding.ActivityMainBinding;
import com.melvatix.chpzDriver.databinding.ActivityNewMineBidBinding;
import com.melvatix.chpzDriver.databinding.ActivityRequirementInfoBinding;
import com.melvatix.chpzDriver.databinding.ActivityShowBigImageBinding;
import com.melvatix.chpzDriver.databinding.ActivityUploadReceiptBinding;
import com.melvatix.chpzDriver.databinding.ActivityUploadVideoBinding;
import com.melvatix.chpzDriver.databinding.AddRouteItemLayoutBinding;
import com.melvatix.chpzDriver.databinding.AddcarlayoutBinding;
import com.melvatix.chpzDriver.databinding.AddinfoBinding;
import com.melvatix.chpzDriver.databinding.AllcaritmBinding;
import com.melvatix.chpzDriver.databinding.AllcarlayoutBinding;
import com.melvatix.chpzDriver.databinding.AllrotuelayoutBinding;
import com.melvatix.chpzDriver.databinding.ApplychangecarBinding;
import com.melvatix.chpzDriver.databinding.AssetActivityAddcard2Binding;
import com.melvatix.chpzDriver.databinding.AssetActivityAddcardBinding;
import com.melvatix.chpzDriver.databinding.AssetActivityBanknameBinding;
import com.melvatix.chpzDriver.databinding.AssetActivitySelectcardBinding;
import com.melvatix.chpzDriver.databinding.AssetActivityWithdrawBinding;
import com.melvatix.chpzDriver.databinding.AssetSelectcardItemViewBinding;
import com.melvatix.chpzDriver.databinding.AuthenticationlayoutBinding;
import com.melvatix.chpzDriver.databinding.AuthturenameBinding;
import com.melvatix.chpzDriver.databinding.BidSelectCarItemBinding;
import com.melvatix.chpzDriver.databinding.BidlistviewBinding;
import com.melvatix.chpzDriver.databinding.BindinfoitemBinding;
import com.melvatix.chpzDriver.databinding.CancelorderBinding;
import com.melvatix.chpzDriver.databinding.CarauthlayoutBinding;
import com.melvatix.chpzDriver.databinding.CargoRecommendItemBinding;
import com.melvatix.chpzDriver.databinding.CarlistlayoutBinding;
import com.melvatix.chpzDriver.databinding.CarnumlayoutBinding;
import com.melvatix.chpzDriver.databinding.ChangeandselectcarBinding;
import com.melvatix.chpzDriver.databinding.ChatActivityBinding;
import com.melvatix.chpzDriver.databinding.ChatTimeLayoutBinding;
import com.melvatix.chpzDriver.databinding.ChatlocationLayoutBinding;
import com.melvatix.chpzDriver.databinding.CheckItemLayoutBinding;
import com.melvatix.chpzDriver.databinding.CheckUpCarLayoutBinding;
import com.melvatix.chpzDriver.databinding.ContactActivitySearchBinding;
import com.melvatix.chpzDriver.databinding.ContactFragmentBinding;
import com.melvatix.chpzDriver.databinding.CurrentlocationlayoutBinding;
import com.melvatix.chpzDriver.databinding.CustomrotuelayoutBinding;
import com.melvatix.chpzDriver.databinding.DialogBidCarItem2Binding;
import com.melvatix.chpzDriver.databinding.DialogBidCarItemBinding;
import com.melvatix.chpzDriver.databinding.DialogShipCarItemBinding;
import com.melvatix.chpzDriver.databinding.EarnpointsLayout2Binding;
import com.melvatix.chpzDriver.databinding.EarnpointsLayoutBinding;
import com.melvatix.chpzDriver.databinding.EditlocationlayoutBinding;
import com.melvatix.chpzDriver.databinding.EditqqlayoutBinding;
import com.melvatix.chpzDriver.databinding.EwmlayoutBinding;
import com.melvatix.chpzDriver.databinding.ExchangehistoryItemViewBinding;
import com.melvatix.chpzDriver.databinding.FilterBidItemBinding;
import com.melvatix.chpzDriver.databinding.FilterBidListActivityBinding;
import com.melvatix.chpzDriver.databinding.FilterGoodBidBinding;
import com.melvatix.chpzDriver.databinding.FiltergoofbidlayoutBinding;
import com.melvatix.chpzDriver.databinding.GoodBidLayoutBinding;
import com.melvatix.chpzDriver.databinding.GoodsdetailLayoutBinding;
import com.melvatix.chpzDriver.databinding.HelpitemLayoutBinding;
import com.melvatix.chpzDriver.databinding.HelpwithfeedbackLayoutBinding;
import com.melvatix.chpzDriver.databinding.HomeFragment2Binding;
import com.melvatix.chpzDriver.databinding.HomeFragmentBinding;
import com.melvatix.chpzDriver.databinding.HomelistviewBinding;
import com.melvatix.chpzDriver.databinding.IntegralDetailsItemBinding;
import com.melvatix.chpzDriver.databinding.IntegralMallActivityBinding;
import com.melvatix.chpzDriver.databinding.IntegralmallItemViewBinding;
import com.melvatix.chpzDriver.databinding.LocationInfoItemBinding;
import com.melvatix.chpzDriver.databinding.LocationItemBinding;
import com.melvatix.chpzDriver.databinding.LocationSearchLayoutBinding;
import com.melvatix.chpzDriver.databinding.LocationinfoLayoutBinding;
import com.melvatix.chpzDriver.databinding.MallActivityExchangeHistoryBinding;
import com.melvatix.chpzDriver.databinding.MallActivityExchangeSuccessBinding;
import com.melvatix.chpzDriver.databinding.MallActivityGoodsDetailBinding;
import com.melvatix.chpzDriver.databinding.MallActivityIntegralDetailBinding;
import com.melvatix.chpzDriver.databinding.MallActivityOrderConfirmBinding;
import com.melvatix.chpzDriver.databinding.MessageFragmentBinding;
import com.melvatix.chpzDriver.databinding.MessageFragmentListBinding;
import com.melvatix.chpzDriver.databinding.MessageListItemBinding;
import com.melvatix.chpzDriver.databinding.MineAssetsActivityBinding;
import com.melvatix.chpzDriver.databinding.MineCarItemBinding;
import com.melvatix.chpzDriver.databinding.MineEvaluateItemBinding;
import com.melvatix.chpzDriver.databinding.MineEvaluateLayoutBinding;
import com.melvatix.chpzDriver.databinding.MineFragmentBinding;
import com.melvatix.chpzDriver.databinding.MinebidBinding;
import com.melvatix.chpzDriver.databinding.MinebidfragmentlistsBinding;
import com.melvatix.chpzDriver.databinding.MinecardlayoutBinding;
import com.melvatix.chpzDriver.databinding.MinecarlayoutBinding;
import com.melvatix.chpzDriver.databinding.MinecontactlayoutBinding;
import com.melvatix.chpzDriver.databinding.MineemaillayoutBinding;
import com.melvatix.chpzDriver.databinding.MineinviteItemBinding;
import com.melvatix.chpzDriver.databinding.MyBiddedListActivityBinding;
import com.melvatix.chpzDriver.databinding.MyaccountActivityRecharge2Binding;
import com.melvatix.chpzDriver.databinding.MyaddresslayoutBinding;
import com.melvatix.chpzDriver.databinding.NewMineBidItemBinding;
import com.melvatix.chpzDriver.databinding.NofoundtypeLayoutBinding;
import com.melvatix.chpzDriver.databinding.NormalleftimageLayoutBinding;
import com.melvatix.chpzDriver.databinding.NormalleftlocationLayoutBinding;
import com.melvatix.chpzDriver.databinding.NormallefttextLayoutBinding;
import com.melvatix.chpzDriver.databinding.NormalleftvideoLayoutBinding;
import com.melvatix.chpzDriver.databinding.NormalleftvoiceLayoutBinding;
import com.melvatix.chpzDriver.databinding.NormalrightimageLayoutBinding;
import com.melvatix.chpzDriver.databinding.NormalrightlocationLayoutBinding;
import com.melvatix.chpzDriver.databinding.NormalrighttextLayoutBinding;
import com.melvatix.chpzDriver.databinding.NormalrightvideoLayoutBinding;
import com.melvatix.chpzDriver.databinding.NormalrightvoiceLayoutBinding;
import com.melvatix.chpzDriver.databinding.OperationPermitLayoutBinding;
import com.melvatix.chpzDriver.databinding.OrderActivityAddTraceCodeBinding;
import com.melvatix.chpzDriver.databinding.OrderActivityEvaluationBinding;
import com.melvatix.chpzDriver.databinding.OrderFragmentBinding;
import com.melvatix.chpzDriver.databinding.OrderFragmentListBinding;
import com.melvatix.chpzDriver.databinding.OrderItemView2Binding;
import com.melvatix.chpzDriver.databinding.OrderItemViewBinding;
import com.melvatix.chpzDriver.databinding.OrderSearchActivityBinding;
import com.melvatix.chpzDriver.databinding.OrderdetailBinding;
import com.melvatix.chpzDriver.databinding.PasswdsafeLayoutBinding;
import com.melvatix.chpzDriver.databinding.PointRccordItemLayoutBinding;
import com.melvatix.chpzDriver.databinding.ReleaseItemBinding;
import com.melvatix.chpzDriver.databinding.ReleaseinfoBinding;
import com.melvatix.chpzDriver.databinding.RotueitemBinding;
import com.melvatix.chpzDriver.databinding.ScaleimageLayoutBinding;
import com.melvatix.chpzDriver.databinding.SelectCarItemBinding;
import com.melvatix.chpzDriver.databinding.SelectRouteItemBinding;
import com.melvatix.chpzDriver.databinding.SettingFragmentHelpFeedbackBinding;
import com.melvatix.chpzDriver.databinding.SettingHelpContentBinding;
import com.melvatix.chpzDriver.databinding.SettingLayoutBinding;
import com.melvatix.chpzDriver.databinding.SystemtextLayoutBinding;
import com.melvatix.chpzDriver.databinding.TestLayoutBinding;
import com.melvatix.chpzDriver.databinding.TotalbidBinding;
import com.melvatix.chpzDriver.databinding.TotalbidfragmentlistsBinding;
import com.melvatix.chpzDriver.databinding.TransactionDetailLayoutBinding;
import com.melvatix.chpzDriver.databinding.TransactionRecycleItemBinding;
import com.melvatix.chpzDriver.databinding.TransportXhBinding;
import com.melvatix.chpzDriver.databinding.TransportYsBinding;
import com.melvatix.chpzDriver.databinding.TransportZhBinding;
import com.melvatix.chpzDriver.databinding.TransportitemBinding;
import com.melvatix.chpzDriver.databinding.TranspotflowBinding;
import com.melvatix.chpzDriver.databinding.UserinfolayoutBinding;
import com.melvatix.chpzDriver.databinding.VideoplayLayoutBinding;
import com.melvatix.chpzDriver.databinding.VisitingCardActivityBinding;
import com.melvatix.chpzDriver.databinding.WalletActivityBinding;
import com.melvatix.chpzDriver.databinding.WaybillInfoActivityBinding;
import com.melvatix.chpzDriver.databinding.WaybillInfoItemViewBinding;
import com.melvatix.chpzDriver.databinding.WebLayoutBinding;
import com.melvatix.chpzDriver.databinding.WelcomeLayoutBinding;

/**
 * Holds no instance state. Every result comes from a switch or from the static name table, so one
 * instance serves any number of lookups, and calls may come in any order or from several callers
 * at once. The class itself is package-private, so only code in the same package can name it, even
 * though one of its methods is declared public.
 */
class DataBinderMapper {
    /**
     * A compile-time constant equal to 19. Because it is a static final int initialised with a
     * literal, Java copies its value into any code that reads it. Changing the number therefore
     * means recompiling those readers too, or they keep the old value.
     */
    final static int TARGET_MIN_SDK = 19;
    /**
     * Does nothing because there are no fields to set up. Creating several instances costs nothing
     * extra, and any two instances give identical answers for the same arguments.
     */
    public DataBinderMapper() {
    }

    /**
     * Returns the binding for a view inflated from the given layout id, or null when the id
     * matches none of the cases below. The view and the component go unchanged to the chosen
     * class's static bind method. This method adds no checks of its own, so a null view, a null
     * component or a view from a different layout reaches bind as given. For example, a layoutId
     * equal to R.layout.about_layout selects AboutLayoutBinding.bind(view, bindingComponent) and
     * returns whatever that call returns.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each case label must be a compile-time constant int, and no two labels may share a
        // value, or the class does not compile. That is why every layout id used here, from either
        // R class, has to be a constant field. Case order has no effect on the result, because the
        // switch jumps straight to the matching label. The cases are kept alphabetical by layout
        // name, which makes it easy to check each one against its tag case in getLayoutId.
        switch(layoutId) {
                // Every case has the same shape: one layout id followed by a return of one binding
                // class's bind. Each case returns, so control never falls through from one case
                // into the next. A new layout needs its own case here and a tag case in
                // getLayoutId that returns the same R.layout field. Without the tag case, views
                // tagged with that layout resolve to 0, and no case here matches 0.
                case com.melvatix.chpzDriver.R.layout.about_layout:
                    return AboutLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.account_activity_forgot_password:
                    return AccountActivityForgotPasswordBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.account_activity_login:
                    return AccountActivityLoginBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.account_activity_perfect_profile:
                    return AccountActivityPerfectProfileBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.account_activity_register:
                    return AccountActivityRegisterBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.act_expressinfo_chart:
                    return ActExpressinfoChartBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.act_expressinfo_map:
                    return ActExpressinfoMapBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.activity_add_my_route:
                    return ActivityAddMyRouteBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.activity_cargo_recommend:
                    return ActivityCargoRecommendBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.activity_consignor_card:
                    return ActivityConsignorCardBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.activity_integral_details:
                    return ActivityIntegralDetailsBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.activity_main:
                    return ActivityMainBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.activity_new_mine_bid:
                    return ActivityNewMineBidBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.activity_requirement_info:
                    return ActivityRequirementInfoBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.activity_show_big_image:
                    return ActivityShowBigImageBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.activity_upload_receipt:
                    return ActivityUploadReceiptBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.activity_upload_video:
                    return ActivityUploadVideoBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.add_route_item_layout:
                    return AddRouteItemLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.addcarlayout:
                    return AddcarlayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.addinfo:
                    return AddinfoBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.allcaritm:
                    return AllcaritmBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.allcarlayout:
                    return AllcarlayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.allrotuelayout:
                    return AllrotuelayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.applychangecar:
                    return ApplychangecarBinding.bind(view, bindingComponent);
                // asset_activity_addcard and asset_activity_addcard2 are separate layouts with
                // separate binding classes. The class of the returned object decides which view
                // fields a caller can reach, so swapping these two bind calls would hand a caller
                // a binding built for the other layout's views.
                case com.melvatix.chpzDriver.R.layout.asset_activity_addcard:
                    return AssetActivityAddcardBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.asset_activity_addcard2:
                    return AssetActivityAddcard2Binding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.asset_activity_bankname:
                    return AssetActivityBanknameBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.asset_activity_selectcard:
                    return AssetActivitySelectcardBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.asset_activity_withdraw:
                    return AssetActivityWithdrawBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.asset_selectcard_item_view:
                    return AssetSelectcardItemViewBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.authenticationlayout:
                    return AuthenticationlayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.authturename:
                    return AuthturenameBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.bid_select_car_item:
                    return BidSelectCarItemBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.bidlistview:
                    return BidlistviewBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.bindinfoitem:
                    return BindinfoitemBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.cancelorder:
                    return CancelorderBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.carauthlayout:
                    return CarauthlayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.cargo_recommend_item:
                    return CargoRecommendItemBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.carlistlayout:
                    return CarlistlayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.carnumlayout:
                    return CarnumlayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.changeandselectcar:
                    return ChangeandselectcarBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.chat_activity:
                    return ChatActivityBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.chat_time_layout:
                    return ChatTimeLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.chatlocation_layout:
                    return ChatlocationLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.check_item_layout:
                    return CheckItemLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.check_up_car_layout:
                    return CheckUpCarLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.contact_activity_search:
                    return ContactActivitySearchBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.contact_fragment:
                    return ContactFragmentBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.currentlocationlayout:
                    return CurrentlocationlayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.customrotuelayout:
                    return CustomrotuelayoutBinding.bind(view, bindingComponent);
                // dialog_bid_car_item, dialog_bid_car_item2 and dialog_ship_car_item sit next to
                // each other and differ by only a few characters. When editing any of them, check
                // the R.layout field and the binding class together. A wrong pairing still
                // compiles, because both names are valid, and nothing in this switch detects it;
                // the mismatch appears only when bind receives a view tree from another layout.
                case com.melvatix.chpzDriver.R.layout.dialog_bid_car_item:
                    return DialogBidCarItemBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.dialog_bid_car_item2:
                    return DialogBidCarItem2Binding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.dialog_ship_car_item:
                    return DialogShipCarItemBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.earnpoints_layout:
                    return EarnpointsLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.earnpoints_layout2:
                    return EarnpointsLayout2Binding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.editlocationlayout:
                    return EditlocationlayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.editqqlayout:
                    return EditqqlayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.ewmlayout:
                    return EwmlayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.exchangehistory_item_view:
                    return ExchangehistoryItemViewBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.filter_bid_item:
                    return FilterBidItemBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.filter_bid_list_activity:
                    return FilterBidListActivityBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.filter_good_bid:
                    return FilterGoodBidBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.filtergoofbidlayout:
                    return FiltergoofbidlayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.good_bid_layout:
                    return GoodBidLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.goodsdetail_layout:
                    return GoodsdetailLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.helpitem_layout:
                    return HelpitemLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.helpwithfeedback_layout:
                    return HelpwithfeedbackLayoutBinding.bind(view, bindingComponent);
                // home_fragment maps to HomeFragmentBinding and home_fragment2 maps to
                // HomeFragment2Binding. In every pairing the trailing digit stays with its own
                // layout and class, as it does for earnpoints_layout2, order_item_view2,
                // dialog_bid_car_item2 and asset_activity_addcard2.
                case com.melvatix.chpzDriver.R.layout.home_fragment:
                    return HomeFragmentBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.home_fragment2:
                    return HomeFragment2Binding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.homelistview:
                    return HomelistviewBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.integral_details_item:
                    return IntegralDetailsItemBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.integral_mall_activity:
                    return IntegralMallActivityBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.integralmall_item_view:
                    return IntegralmallItemViewBinding.bind(view, bindingComponent);
                // This layout's id comes from com.melvatix.chpz.core.R. Its binding class is
                // imported from the com.github.zalmefen.recyclerview package. Moving either means
                // changing the import, this case and the matching item_single_type tag case in
                // getLayoutId together. It shares this switch with the app's own layouts, so its
                // id must differ from every other label here.
                case com.melvatix.chpz.core.R.layout.item_single_type:
                    return ItemSingleTypeBinding.bind(view, bindingComponent);
                // From here on, the cases go back to the app's own R class. Only the
                // item_single_type case above reads a layout id from the other R, so a new app
                // layout belongs here with the app's R prefix, like its neighbours.
                case com.melvatix.chpzDriver.R.layout.location_info_item:
                    return LocationInfoItemBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.location_item:
                    return LocationItemBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.location_search_layout:
                    return LocationSearchLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.locationinfo_layout:
                    return LocationinfoLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.mall_activity_exchange_history:
                    return MallActivityExchangeHistoryBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.mall_activity_exchange_success:
                    return MallActivityExchangeSuccessBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.mall_activity_goods_detail:
                    return MallActivityGoodsDetailBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.mall_activity_integral_detail:
                    return MallActivityIntegralDetailBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.mall_activity_order_confirm:
                    return MallActivityOrderConfirmBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.message_fragment:
                    return MessageFragmentBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.message_fragment_list:
                    return MessageFragmentListBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.message_list_item:
                    return MessageListItemBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.mine_assets_activity:
                    return MineAssetsActivityBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.mine_car_item:
                    return MineCarItemBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.mine_evaluate_item:
                    return MineEvaluateItemBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.mine_evaluate_layout:
                    return MineEvaluateLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.mine_fragment:
                    return MineFragmentBinding.bind(view, bindingComponent);
                // minebid and minebidfragmentlists are two layouts with two binding classes, as
                // are totalbid and totalbidfragmentlists further down. A name that is a prefix of
                // another is still its own case; the switch compares whole int ids, never name
                // prefixes.
                case com.melvatix.chpzDriver.R.layout.minebid:
                    return MinebidBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.minebidfragmentlists:
                    return MinebidfragmentlistsBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.minecardlayout:
                    return MinecardlayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.minecarlayout:
                    return MinecarlayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.minecontactlayout:
                    return MinecontactlayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.mineemaillayout:
                    return MineemaillayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.mineinvite_item:
                    return MineinviteItemBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.my_bidded_list_activity:
                    return MyBiddedListActivityBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.myaccount_activity_recharge2:
                    return MyaccountActivityRecharge2Binding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.myaddresslayout:
                    return MyaddresslayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.new_mine_bid_item:
                    return NewMineBidItemBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.nofoundtype_layout:
                    return NofoundtypeLayoutBinding.bind(view, bindingComponent);
                // The normalleft and normalright layouts form ten cases: left and right versions
                // of image, location, text, video and voice. Within this block no two cases share
                // a binding class, so adding another message variant means adding its own case and
                // tag case, not reusing an existing one.
                case com.melvatix.chpzDriver.R.layout.normalleftimage_layout:
                    return NormalleftimageLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.normalleftlocation_layout:
                    return NormalleftlocationLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.normallefttext_layout:
                    return NormallefttextLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.normalleftvideo_layout:
                    return NormalleftvideoLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.normalleftvoice_layout:
                    return NormalleftvoiceLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.normalrightimage_layout:
                    return NormalrightimageLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.normalrightlocation_layout:
                    return NormalrightlocationLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.normalrighttext_layout:
                    return NormalrighttextLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.normalrightvideo_layout:
                    return NormalrightvideoLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.normalrightvoice_layout:
                    return NormalrightvoiceLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.operation_permit_layout:
                    return OperationPermitLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.order_activity_add_trace_code:
                    return OrderActivityAddTraceCodeBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.order_activity_evaluation:
                    return OrderActivityEvaluationBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.order_fragment:
                    return OrderFragmentBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.order_fragment_list:
                    return OrderFragmentListBinding.bind(view, bindingComponent);
                // order_item_view and order_item_view2 each bind through their own class. Their
                // tags hash far apart in getLayoutId, so the matching entries there sit in distant
                // places in the hash-sorted list, not next to each other as they do here.
                case com.melvatix.chpzDriver.R.layout.order_item_view:
                    return OrderItemViewBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.order_item_view2:
                    return OrderItemView2Binding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.order_search_activity:
                    return OrderSearchActivityBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.orderdetail:
                    return OrderdetailBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.passwdsafe_layout:
                    return PasswdsafeLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.point_rccord_item_layout:
                    return PointRccordItemLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.release_item:
                    return ReleaseItemBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.releaseinfo:
                    return ReleaseinfoBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.rotueitem:
                    return RotueitemBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.scaleimage_layout:
                    return ScaleimageLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.select_car_item:
                    return SelectCarItemBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.select_route_item:
                    return SelectRouteItemBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.setting_fragment_help_feedback:
                    return SettingFragmentHelpFeedbackBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.setting_help_content:
                    return SettingHelpContentBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.setting_layout:
                    return SettingLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.systemtext_layout:
                    return SystemtextLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.test_layout:
                    return TestLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.totalbid:
                    return TotalbidBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.totalbidfragmentlists:
                    return TotalbidfragmentlistsBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.transaction_detail_layout:
                    return TransactionDetailLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.transaction_recycle_item:
                    return TransactionRecycleItemBinding.bind(view, bindingComponent);
                // transport_xh, transport_ys and transport_zh differ in just two letters, and each
                // keeps its own binding class. Their tag cases in getLayoutId sit side by side
                // because their hashes are close. That nearness comes from String.hashCode, as the
                // worked example at those cases shows.
                case com.melvatix.chpzDriver.R.layout.transport_xh:
                    return TransportXhBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.transport_ys:
                    return TransportYsBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.transport_zh:
                    return TransportZhBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.transportitem:
                    return TransportitemBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.transpotflow:
                    return TranspotflowBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.userinfolayout:
                    return UserinfolayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.videoplay_layout:
                    return VideoplayLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.visiting_card_activity:
                    return VisitingCardActivityBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.wallet_activity:
                    return WalletActivityBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.waybill_info_activity:
                    return WaybillInfoActivityBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.waybill_info_item_view:
                    return WaybillInfoItemViewBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.web_layout:
                    return WebLayoutBinding.bind(view, bindingComponent);
                case com.melvatix.chpzDriver.R.layout.welcome_layout:
                    // welcome_layout is the last name alphabetically. A layout whose name sorts
                    // after it goes below this case. As elsewhere, placement only affects how easy
                    // the list is to read, not which case runs.
                    return WelcomeLayoutBinding.bind(view, bindingComponent);
        }
        // Reached when no case matched. That happens, for instance, for the 0 that getLayoutId
        // returns on an unknown tag, or for an id of a layout that has no case here. The caller
        // gets null rather than an exception, so it needs to check the result before using it.
        return null;
    }

    /**
     * The multi-view form returns null for every input. It never reads the views array or the
     * layout id, so a caller that passes an array of root views gets no binding from this class,
     * whatever the layout.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Turns a view tag of the form "layout/<name>_0" into the R.layout id with that name, or into
     * 0 when the tag is null or not listed. It hashes the string once and switches on the hash,
     * which narrows all candidates to at most one in a single jump; the equals test in that case
     * then confirms the exact text. Matching is exact and case-sensitive: "layout/about_layout_0"
     * gives R.layout.about_layout, while "layout/about_layout_1" or "Layout/about_layout_0" gives
     * 0.
     */
    int getLayoutId(String tag) {
        // tag.hashCode() below would throw NullPointerException on a null tag, so null is answered
        // first. It gets the same 0 used for an unknown tag, which means a caller cannot tell the
        // two cases apart from the result.
        if (tag == null) {
            return 0;
        }
        // String.hashCode is the sum of each char times 31 raised to the number of chars after it,
        // computed in wrapping int arithmetic. The Java platform fixes this formula, so the
        // literal labels below stay valid on every run and device. Each label is the hash of the
        // exact tag tested in its case. Renaming a layout changes its tag and therefore its hash,
        // so the label and the string literal must be updated together.
        final int code = tag.hashCode();
        // The labels run in ascending numeric order, from the most negative hash to the largest
        // positive one. The order does not affect matching, but it makes a duplicate label easier
        // to spot, and the compiler rejects duplicates. If a new tag hashes to a label already
        // present, its equals test must go inside that existing case next to the current one, not
        // in a new case.
        switch(code) {
            // Every case follows this pattern: a hash label, an equals test against one tag, a
            // return of the R.layout field whose name sits between "layout/" and "_0", and a
            // break. Here "layout/activity_show_big_image_0" hashes to -2136285098, the equals
            // test passes, and R.layout.activity_show_big_image is returned.
            case -2136285098: {
                // Equal hashes do not prove equal strings, since another string could share this
                // hash. The equals call makes sure this id is returned for the listed tag alone;
                // any other string with the same hash fails the test and reaches the break.
                if(tag.equals("layout/activity_show_big_image_0")) {
                    return com.melvatix.chpzDriver.R.layout.activity_show_big_image;
                }
                // A hash match with different text leaves the switch here, so control goes to the
                // final return 0. Without the break, execution would fall into the following case
                // blocks. Each of those tests a tag with a different hash, and a string cannot
                // equal a string with another hash, so the result would still be 0, but every
                // later equals test would run first.
                break;
            }
            case -2112950628: {
                if(tag.equals("layout/filtergoofbidlayout_0")) {
                    return com.melvatix.chpzDriver.R.layout.filtergoofbidlayout;
                }
                break;
            }
            case -2103741584: {
                if(tag.equals("layout/videoplay_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.videoplay_layout;
                }
                break;
            }
            case -2078756314: {
                if(tag.equals("layout/activity_requirement_info_0")) {
                    return com.melvatix.chpzDriver.R.layout.activity_requirement_info;
                }
                break;
            }
            case -1996185408: {
                if(tag.equals("layout/setting_help_content_0")) {
                    return com.melvatix.chpzDriver.R.layout.setting_help_content;
                }
                break;
            }
            // Worked example of why these three labels sit together. "layout/transport_xh_0" has
            // 21 chars, with 'x' at index 17 weighted by 31^3 = 29791 and 'h' at index 18 weighted
            // by 31^2 = 961. Going from xh to zh adds 2 × 29791 = 59582, and -1953529988 + 59582 =
            // -1953470406. Going from xh to ys adds 29791 + 11 × 961 = 40362, giving -1953489626.
            // These are exactly the three labels.
            case -1953529988: {
                if(tag.equals("layout/transport_xh_0")) {
                    return com.melvatix.chpzDriver.R.layout.transport_xh;
                }
                break;
            }
            case -1953489626: {
                if(tag.equals("layout/transport_ys_0")) {
                    return com.melvatix.chpzDriver.R.layout.transport_ys;
                }
                break;
            }
            case -1953470406: {
                if(tag.equals("layout/transport_zh_0")) {
                    return com.melvatix.chpzDriver.R.layout.transport_zh;
                }
                break;
            }
            case -1935588615: {
                if(tag.equals("layout/systemtext_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.systemtext_layout;
                }
                break;
            }
            case -1874403292: {
                if(tag.equals("layout/scaleimage_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.scaleimage_layout;
                }
                break;
            }
            // "layout/home_fragment2_0" hashes to -1867890696, while "layout/home_fragment_0"
            // hashes to 78294140, far down the list. The extra '2' multiplies the weight of every
            // earlier char by one more factor of 31, and the int wraparound scatters the result,
            // so near-identical names do not land near each other.
            case -1867890696: {
                if(tag.equals("layout/home_fragment2_0")) {
                    return com.melvatix.chpzDriver.R.layout.home_fragment2;
                }
                break;
            }
            case -1862813944: {
                if(tag.equals("layout/integralmall_item_view_0")) {
                    return com.melvatix.chpzDriver.R.layout.integralmall_item_view;
                }
                break;
            }
            // asset_activity_addcard2 is listed here, and its unsuffixed partner
            // asset_activity_addcard is near 494118502. Each case tests its own full tag, so the
            // trailing digit is enough to tell them apart even though both begin with the same 30
            // characters.
            case -1862237362: {
                if(tag.equals("layout/asset_activity_addcard2_0")) {
                    return com.melvatix.chpzDriver.R.layout.asset_activity_addcard2;
                }
                break;
            }
            case -1840913233: {
                if(tag.equals("layout/totalbid_0")) {
                    return com.melvatix.chpzDriver.R.layout.totalbid;
                }
                break;
            }
            case -1837080824: {
                if(tag.equals("layout/filter_bid_item_0")) {
                    return com.melvatix.chpzDriver.R.layout.filter_bid_item;
                }
                break;
            }
            case -1816229516: {
                if(tag.equals("layout/asset_activity_bankname_0")) {
                    return com.melvatix.chpzDriver.R.layout.asset_activity_bankname;
                }
                break;
            }
            case -1753009992: {
                if(tag.equals("layout/select_route_item_0")) {
                    return com.melvatix.chpzDriver.R.layout.select_route_item;
                }
                break;
            }
            case -1733532661: {
                if(tag.equals("layout/bid_select_car_item_0")) {
                    return com.melvatix.chpzDriver.R.layout.bid_select_car_item;
                }
                break;
            }
            case -1689736488: {
                if(tag.equals("layout/homelistview_0")) {
                    return com.melvatix.chpzDriver.R.layout.homelistview;
                }
                break;
            }
            case -1677001688: {
                if(tag.equals("layout/chatlocation_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.chatlocation_layout;
                }
                break;
            }
            case -1676626807: {
                if(tag.equals("layout/helpwithfeedback_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.helpwithfeedback_layout;
                }
                break;
            }
            case -1630435934: {
                if(tag.equals("layout/mall_activity_exchange_success_0")) {
                    return com.melvatix.chpzDriver.R.layout.mall_activity_exchange_success;
                }
                break;
            }
            case -1574051135: {
                if(tag.equals("layout/account_activity_login_0")) {
                    return com.melvatix.chpzDriver.R.layout.account_activity_login;
                }
                break;
            }
            case -1552410886: {
                if(tag.equals("layout/earnpoints_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.earnpoints_layout;
                }
                break;
            }
            case -1537636373: {
                if(tag.equals("layout/chat_time_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.chat_time_layout;
                }
                break;
            }
            case -1426196477: {
                if(tag.equals("layout/dialog_bid_car_item_0")) {
                    return com.melvatix.chpzDriver.R.layout.dialog_bid_car_item;
                }
                break;
            }
            case -1400803892: {
                if(tag.equals("layout/customrotuelayout_0")) {
                    return com.melvatix.chpzDriver.R.layout.customrotuelayout;
                }
                break;
            }
            case -1360366485: {
                if(tag.equals("layout/activity_integral_details_0")) {
                    return com.melvatix.chpzDriver.R.layout.activity_integral_details;
                }
                break;
            }
            case -1350364446: {
                if(tag.equals("layout/mineinvite_item_0")) {
                    return com.melvatix.chpzDriver.R.layout.mineinvite_item;
                }
                break;
            }
            case -1334251135: {
                if(tag.equals("layout/releaseinfo_0")) {
                    return com.melvatix.chpzDriver.R.layout.releaseinfo;
                }
                break;
            }
            case -1325905724: {
                if(tag.equals("layout/nofoundtype_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.nofoundtype_layout;
                }
                break;
            }
            case -1306177866: {
                if(tag.equals("layout/transaction_recycle_item_0")) {
                    return com.melvatix.chpzDriver.R.layout.transaction_recycle_item;
                }
                break;
            }
            case -1305588974: {
                if(tag.equals("layout/carnumlayout_0")) {
                    return com.melvatix.chpzDriver.R.layout.carnumlayout;
                }
                break;
            }
            case -1262459567: {
                if(tag.equals("layout/dialog_bid_car_item2_0")) {
                    return com.melvatix.chpzDriver.R.layout.dialog_bid_car_item2;
                }
                break;
            }
            case -1258752648: {
                if(tag.equals("layout/totalbidfragmentlists_0")) {
                    return com.melvatix.chpzDriver.R.layout.totalbidfragmentlists;
                }
                break;
            }
            case -1208245816: {
                if(tag.equals("layout/order_item_view2_0")) {
                    return com.melvatix.chpzDriver.R.layout.order_item_view2;
                }
                break;
            }
            case -1207277965: {
                if(tag.equals("layout/addcarlayout_0")) {
                    return com.melvatix.chpzDriver.R.layout.addcarlayout;
                }
                break;
            }
            case -1169867444: {
                if(tag.equals("layout/visiting_card_activity_0")) {
                    return com.melvatix.chpzDriver.R.layout.visiting_card_activity;
                }
                break;
            }
            case -1168950225: {
                if(tag.equals("layout/myaccount_activity_recharge2_0")) {
                    return com.melvatix.chpzDriver.R.layout.myaccount_activity_recharge2;
                }
                break;
            }
            case -1136480125: {
                if(tag.equals("layout/waybill_info_activity_0")) {
                    return com.melvatix.chpzDriver.R.layout.waybill_info_activity;
                }
                break;
            }
            case -1126665734: {
                if(tag.equals("layout/good_bid_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.good_bid_layout;
                }
                break;
            }
            case -1082866228: {
                if(tag.equals("layout/bidlistview_0")) {
                    return com.melvatix.chpzDriver.R.layout.bidlistview;
                }
                break;
            }
            case -983069031: {
                if(tag.equals("layout/userinfolayout_0")) {
                    return com.melvatix.chpzDriver.R.layout.userinfolayout;
                }
                break;
            }
            // End-to-end trace: a view tagged "layout/about_layout_0" hashes to -937808302, so
            // this case runs, and equals confirms the text. It returns R.layout.about_layout.
            // Passing that id to getDataBinder selects AboutLayoutBinding.bind. If either half is
            // changed without the other, the lookup ends in 0 or null.
            case -937808302: {
                if(tag.equals("layout/about_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.about_layout;
                }
                break;
            }
            case -916723833: {
                if(tag.equals("layout/order_activity_evaluation_0")) {
                    return com.melvatix.chpzDriver.R.layout.order_activity_evaluation;
                }
                break;
            }
            case -880138950: {
                if(tag.equals("layout/earnpoints_layout2_0")) {
                    return com.melvatix.chpzDriver.R.layout.earnpoints_layout2;
                }
                break;
            }
            case -851097101: {
                if(tag.equals("layout/mall_activity_exchange_history_0")) {
                    return com.melvatix.chpzDriver.R.layout.mall_activity_exchange_history;
                }
                break;
            }
            case -835184335: {
                if(tag.equals("layout/minebidfragmentlists_0")) {
                    return com.melvatix.chpzDriver.R.layout.minebidfragmentlists;
                }
                break;
            }
            case -834487678: {
                if(tag.equals("layout/operation_permit_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.operation_permit_layout;
                }
                break;
            }
            case -813352167: {
                if(tag.equals("layout/setting_fragment_help_feedback_0")) {
                    return com.melvatix.chpzDriver.R.layout.setting_fragment_help_feedback;
                }
                break;
            }
            case -810518085: {
                if(tag.equals("layout/allcaritm_0")) {
                    return com.melvatix.chpzDriver.R.layout.allcaritm;
                }
                break;
            }
            case -808975948: {
                if(tag.equals("layout/bindinfoitem_0")) {
                    return com.melvatix.chpzDriver.R.layout.bindinfoitem;
                }
                break;
            }
            case -698113746: {
                if(tag.equals("layout/check_up_car_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.check_up_car_layout;
                }
                break;
            }
            case -567578671: {
                if(tag.equals("layout/transpotflow_0")) {
                    return com.melvatix.chpzDriver.R.layout.transpotflow;
                }
                break;
            }
            case -561787645: {
                if(tag.equals("layout/asset_selectcard_item_view_0")) {
                    return com.melvatix.chpzDriver.R.layout.asset_selectcard_item_view;
                }
                break;
            }
            case -515153489: {
                if(tag.equals("layout/setting_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.setting_layout;
                }
                break;
            }
            case -448730431: {
                if(tag.equals("layout/helpitem_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.helpitem_layout;
                }
                break;
            }
            // This is the only tag resolved through com.melvatix.chpz.core.R rather than
            // com.melvatix.chpzDriver.R. It must return the same id that getDataBinder switches
            // on for item_single_type. Otherwise a view carrying this tag gets an id the binder
            // switch does not recognise, and binding returns null.
            case -427917541: {
                if(tag.equals("layout/item_single_type_0")) {
                    return com.melvatix.chpz.core.R.layout.item_single_type;
                }
                break;
            }
            case -412774008: {
                if(tag.equals("layout/order_fragment_list_0")) {
                    return com.melvatix.chpzDriver.R.layout.order_fragment_list;
                }
                break;
            }
            case -371119119: {
                if(tag.equals("layout/ewmlayout_0")) {
                    return com.melvatix.chpzDriver.R.layout.ewmlayout;
                }
                break;
            }
            case -350615720: {
                if(tag.equals("layout/authenticationlayout_0")) {
                    return com.melvatix.chpzDriver.R.layout.authenticationlayout;
                }
                break;
            }
            case -331454231: {
                if(tag.equals("layout/location_item_0")) {
                    return com.melvatix.chpzDriver.R.layout.location_item;
                }
                break;
            }
            case -329317255: {
                if(tag.equals("layout/activity_upload_video_0")) {
                    return com.melvatix.chpzDriver.R.layout.activity_upload_video;
                }
                break;
            }
            case -325433514: {
                if(tag.equals("layout/mine_car_item_0")) {
                    return com.melvatix.chpzDriver.R.layout.mine_car_item;
                }
                break;
            }
            case -313739202: {
                if(tag.equals("layout/message_fragment_0")) {
                    return com.melvatix.chpzDriver.R.layout.message_fragment;
                }
                break;
            }
            case -301567811: {
                if(tag.equals("layout/integral_mall_activity_0")) {
                    return com.melvatix.chpzDriver.R.layout.integral_mall_activity;
                }
                break;
            }
            case -298675218: {
                if(tag.equals("layout/new_mine_bid_item_0")) {
                    return com.melvatix.chpzDriver.R.layout.new_mine_bid_item;
                }
                break;
            }
            case -270535765: {
                if(tag.equals("layout/web_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.web_layout;
                }
                break;
            }
            case -260596065: {
                if(tag.equals("layout/waybill_info_item_view_0")) {
                    return com.melvatix.chpzDriver.R.layout.waybill_info_item_view;
                }
                break;
            }
            case -253786606: {
                if(tag.equals("layout/locationinfo_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.locationinfo_layout;
                }
                break;
            }
            case -224599475: {
                if(tag.equals("layout/account_activity_register_0")) {
                    return com.melvatix.chpzDriver.R.layout.account_activity_register;
                }
                break;
            }
            case -147364472: {
                if(tag.equals("layout/transportitem_0")) {
                    return com.melvatix.chpzDriver.R.layout.transportitem;
                }
                break;
            }
            case -144745326: {
                if(tag.equals("layout/normalleftlocation_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.normalleftlocation_layout;
                }
                break;
            }
            case -109295222: {
                if(tag.equals("layout/editqqlayout_0")) {
                    return com.melvatix.chpzDriver.R.layout.editqqlayout;
                }
                break;
            }
            case -83056164: {
                if(tag.equals("layout/act_expressinfo_chart_0")) {
                    return com.melvatix.chpzDriver.R.layout.act_expressinfo_chart;
                }
                break;
            }
            case -35449617: {
                if(tag.equals("layout/normalrightimage_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.normalrightimage_layout;
                }
                break;
            }
            case -1973731: {
                if(tag.equals("layout/authturename_0")) {
                    return com.melvatix.chpzDriver.R.layout.authturename;
                }
                break;
            }
            case 5672183: {
                if(tag.equals("layout/asset_activity_withdraw_0")) {
                    return com.melvatix.chpzDriver.R.layout.asset_activity_withdraw;
                }
                break;
            }
            case 17738038: {
                if(tag.equals("layout/mall_activity_order_confirm_0")) {
                    return com.melvatix.chpzDriver.R.layout.mall_activity_order_confirm;
                }
                break;
            }
            case 39161068: {
                if(tag.equals("layout/applychangecar_0")) {
                    return com.melvatix.chpzDriver.R.layout.applychangecar;
                }
                break;
            }
            case 43028879: {
                if(tag.equals("layout/cargo_recommend_item_0")) {
                    return com.melvatix.chpzDriver.R.layout.cargo_recommend_item;
                }
                break;
            }
            case 78294140: {
                if(tag.equals("layout/home_fragment_0")) {
                    return com.melvatix.chpzDriver.R.layout.home_fragment;
                }
                break;
            }
            case 152069874: {
                if(tag.equals("layout/normalleftimage_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.normalleftimage_layout;
                }
                break;
            }
            case 255471686: {
                if(tag.equals("layout/allrotuelayout_0")) {
                    return com.melvatix.chpzDriver.R.layout.allrotuelayout;
                }
                break;
            }
            case 295385733: {
                if(tag.equals("layout/contact_fragment_0")) {
                    return com.melvatix.chpzDriver.R.layout.contact_fragment;
                }
                break;
            }
            case 304989839: {
                if(tag.equals("layout/account_activity_perfect_profile_0")) {
                    return com.melvatix.chpzDriver.R.layout.account_activity_perfect_profile;
                }
                break;
            }
            case 306900534: {
                if(tag.equals("layout/my_bidded_list_activity_0")) {
                    return com.melvatix.chpzDriver.R.layout.my_bidded_list_activity;
                }
                break;
            }
            case 356341090: {
                if(tag.equals("layout/chat_activity_0")) {
                    return com.melvatix.chpzDriver.R.layout.chat_activity;
                }
                break;
            }
            case 410401633: {
                if(tag.equals("layout/wallet_activity_0")) {
                    return com.melvatix.chpzDriver.R.layout.wallet_activity;
                }
                break;
            }
            case 415873603: {
                if(tag.equals("layout/mine_evaluate_item_0")) {
                    return com.melvatix.chpzDriver.R.layout.mine_evaluate_item;
                }
                break;
            }
            case 423586181: {
                if(tag.equals("layout/contact_activity_search_0")) {
                    return com.melvatix.chpzDriver.R.layout.contact_activity_search;
                }
                break;
            }
            // "layout/activity_main_0" lands at 423753077, right after contact_activity_search at
            // 423586181, although the names share nothing after "layout/". Neighbouring labels say
            // nothing about related layouts; they are simply sorted hash values.
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return com.melvatix.chpzDriver.R.layout.activity_main;
                }
                break;
            }
            case 464390221: {
                if(tag.equals("layout/select_car_item_0")) {
                    return com.melvatix.chpzDriver.R.layout.select_car_item;
                }
                break;
            }
            case 469033807: {
                if(tag.equals("layout/account_activity_forgot_password_0")) {
                    return com.melvatix.chpzDriver.R.layout.account_activity_forgot_password;
                }
                break;
            }
            case 491451406: {
                if(tag.equals("layout/add_route_item_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.add_route_item_layout;
                }
                break;
            }
            // asset_activity_addcard resolves here, apart from asset_activity_addcard2 near the
            // top. When renaming either layout, search for both tags, because their cases are not
            // adjacent in this hash-sorted switch.
            case 494118502: {
                if(tag.equals("layout/asset_activity_addcard_0")) {
                    return com.melvatix.chpzDriver.R.layout.asset_activity_addcard;
                }
                break;
            }
            case 502246359: {
                if(tag.equals("layout/order_fragment_0")) {
                    return com.melvatix.chpzDriver.R.layout.order_fragment;
                }
                break;
            }
            case 509222642: {
                if(tag.equals("layout/carauthlayout_0")) {
                    return com.melvatix.chpzDriver.R.layout.carauthlayout;
                }
                break;
            }
            case 516750077: {
                if(tag.equals("layout/normalrighttext_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.normalrighttext_layout;
                }
                break;
            }
            case 574640880: {
                if(tag.equals("layout/location_info_item_0")) {
                    return com.melvatix.chpzDriver.R.layout.location_info_item;
                }
                break;
            }
            case 590565731: {
                if(tag.equals("layout/minecontactlayout_0")) {
                    return com.melvatix.chpzDriver.R.layout.minecontactlayout;
                }
                break;
            }
            case 651016683: {
                if(tag.equals("layout/mall_activity_integral_detail_0")) {
                    return com.melvatix.chpzDriver.R.layout.mall_activity_integral_detail;
                }
                break;
            }
            case 719804342: {
                if(tag.equals("layout/activity_upload_receipt_0")) {
                    return com.melvatix.chpzDriver.R.layout.activity_upload_receipt;
                }
                break;
            }
            case 756940847: {
                if(tag.equals("layout/exchangehistory_item_view_0")) {
                    return com.melvatix.chpzDriver.R.layout.exchangehistory_item_view;
                }
                break;
            }
            case 849570013: {
                if(tag.equals("layout/welcome_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.welcome_layout;
                }
                break;
            }
            case 876883407: {
                if(tag.equals("layout/normalrightvideo_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.normalrightvideo_layout;
                }
                break;
            }
            case 912067600: {
                if(tag.equals("layout/order_activity_add_trace_code_0")) {
                    return com.melvatix.chpzDriver.R.layout.order_activity_add_trace_code;
                }
                break;
            }
            case 942015299: {
                if(tag.equals("layout/test_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.test_layout;
                }
                break;
            }
            case 952878699: {
                if(tag.equals("layout/point_rccord_item_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.point_rccord_item_layout;
                }
                break;
            }
            case 1011054974: {
                if(tag.equals("layout/myaddresslayout_0")) {
                    return com.melvatix.chpzDriver.R.layout.myaddresslayout;
                }
                break;
            }
            case 1025949432: {
                if(tag.equals("layout/normalrightvoice_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.normalrightvoice_layout;
                }
                break;
            }
            case 1051317998: {
                if(tag.equals("layout/filter_good_bid_0")) {
                    return com.melvatix.chpzDriver.R.layout.filter_good_bid;
                }
                break;
            }
            case 1064402898: {
                if(tag.equals("layout/normalleftvideo_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.normalleftvideo_layout;
                }
                break;
            }
            // "layout/order_item_view_0" returns R.layout.order_item_view, while the case for
            // "layout/order_item_view2_0" is at -1208245816. The two are easy to mix up when
            // editing by hand, and a mix-up still compiles, so compare both the tag literal and
            // the returned field name.
            case 1069404332: {
                if(tag.equals("layout/order_item_view_0")) {
                    return com.melvatix.chpzDriver.R.layout.order_item_view;
                }
                break;
            }
            case 1139679002: {
                if(tag.equals("layout/act_expressinfo_map_0")) {
                    return com.melvatix.chpzDriver.R.layout.act_expressinfo_map;
                }
                break;
            }
            case 1149684742: {
                if(tag.equals("layout/rotueitem_0")) {
                    return com.melvatix.chpzDriver.R.layout.rotueitem;
                }
                break;
            }
            case 1158139456: {
                if(tag.equals("layout/dialog_ship_car_item_0")) {
                    return com.melvatix.chpzDriver.R.layout.dialog_ship_car_item;
                }
                break;
            }
            case 1169779991: {
                if(tag.equals("layout/minecarlayout_0")) {
                    return com.melvatix.chpzDriver.R.layout.minecarlayout;
                }
                break;
            }
            case 1172286145: {
                if(tag.equals("layout/release_item_0")) {
                    return com.melvatix.chpzDriver.R.layout.release_item;
                }
                break;
            }
            case 1209642559: {
                if(tag.equals("layout/activity_cargo_recommend_0")) {
                    return com.melvatix.chpzDriver.R.layout.activity_cargo_recommend;
                }
                break;
            }
            case 1213468923: {
                if(tag.equals("layout/normalleftvoice_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.normalleftvoice_layout;
                }
                break;
            }
            // normalrightlocation_layout lands near the bottom of the list, while
            // normalleftlocation_layout is at -144745326. Left and right versions of the same
            // message type are spread across the switch, so a change to one pair member needs a
            // separate search for the other.
            case 1214550389: {
                if(tag.equals("layout/normalrightlocation_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.normalrightlocation_layout;
                }
                break;
            }
            case 1285648440: {
                if(tag.equals("layout/goodsdetail_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.goodsdetail_layout;
                }
                break;
            }
            case 1311591855: {
                if(tag.equals("layout/integral_details_item_0")) {
                    return com.melvatix.chpzDriver.R.layout.integral_details_item;
                }
                break;
            }
            case 1410542977: {
                if(tag.equals("layout/message_fragment_list_0")) {
                    return com.melvatix.chpzDriver.R.layout.message_fragment_list;
                }
                break;
            }
            case 1432331213: {
                if(tag.equals("layout/location_search_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.location_search_layout;
                }
                break;
            }
            case 1557924891: {
                if(tag.equals("layout/addinfo_0")) {
                    return com.melvatix.chpzDriver.R.layout.addinfo;
                }
                break;
            }
            case 1599643786: {
                if(tag.equals("layout/passwdsafe_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.passwdsafe_layout;
                }
                break;
            }
            case 1619547596: {
                if(tag.equals("layout/activity_new_mine_bid_0")) {
                    return com.melvatix.chpzDriver.R.layout.activity_new_mine_bid;
                }
                break;
            }
            case 1627007062: {
                if(tag.equals("layout/minebid_0")) {
                    return com.melvatix.chpzDriver.R.layout.minebid;
                }
                break;
            }
            case 1629802371: {
                if(tag.equals("layout/minecardlayout_0")) {
                    return com.melvatix.chpzDriver.R.layout.minecardlayout;
                }
                break;
            }
            case 1639410128: {
                if(tag.equals("layout/activity_add_my_route_0")) {
                    return com.melvatix.chpzDriver.R.layout.activity_add_my_route;
                }
                break;
            }
            case 1730986173: {
                if(tag.equals("layout/filter_bid_list_activity_0")) {
                    return com.melvatix.chpzDriver.R.layout.filter_bid_list_activity;
                }
                break;
            }
            case 1752870471: {
                if(tag.equals("layout/changeandselectcar_0")) {
                    return com.melvatix.chpzDriver.R.layout.changeandselectcar;
                }
                break;
            }
            case 1766067336: {
                if(tag.equals("layout/mine_fragment_0")) {
                    return com.melvatix.chpzDriver.R.layout.mine_fragment;
                }
                break;
            }
            case 1769725082: {
                if(tag.equals("layout/normallefttext_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.normallefttext_layout;
                }
                break;
            }
            case 1773127027: {
                if(tag.equals("layout/allcarlayout_0")) {
                    return com.melvatix.chpzDriver.R.layout.allcarlayout;
                }
                break;
            }
            case 1811806549: {
                if(tag.equals("layout/mall_activity_goods_detail_0")) {
                    return com.melvatix.chpzDriver.R.layout.mall_activity_goods_detail;
                }
                break;
            }
            case 1866968799: {
                if(tag.equals("layout/editlocationlayout_0")) {
                    return com.melvatix.chpzDriver.R.layout.editlocationlayout;
                }
                break;
            }
            case 1888977572: {
                if(tag.equals("layout/currentlocationlayout_0")) {
                    return com.melvatix.chpzDriver.R.layout.currentlocationlayout;
                }
                break;
            }
            case 1893881567: {
                if(tag.equals("layout/mineemaillayout_0")) {
                    return com.melvatix.chpzDriver.R.layout.mineemaillayout;
                }
                break;
            }
            case 1900687817: {
                if(tag.equals("layout/activity_consignor_card_0")) {
                    return com.melvatix.chpzDriver.R.layout.activity_consignor_card;
                }
                break;
            }
            case 1923663811: {
                if(tag.equals("layout/transaction_detail_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.transaction_detail_layout;
                }
                break;
            }
            case 1928436128: {
                if(tag.equals("layout/cancelorder_0")) {
                    return com.melvatix.chpzDriver.R.layout.cancelorder;
                }
                break;
            }
            case 1983437547: {
                if(tag.equals("layout/orderdetail_0")) {
                    return com.melvatix.chpzDriver.R.layout.orderdetail;
                }
                break;
            }
            case 1999608808: {
                if(tag.equals("layout/carlistlayout_0")) {
                    return com.melvatix.chpzDriver.R.layout.carlistlayout;
                }
                break;
            }
            case 2006801529: {
                if(tag.equals("layout/asset_activity_selectcard_0")) {
                    return com.melvatix.chpzDriver.R.layout.asset_activity_selectcard;
                }
                break;
            }
            case 2027599400: {
                if(tag.equals("layout/message_list_item_0")) {
                    return com.melvatix.chpzDriver.R.layout.message_list_item;
                }
                break;
            }
            // mine_evaluate_layout at 2048490714 and check_item_layout at 2048968363 have close
            // hashes but unrelated names. Nearness alone would not make a wrong match, because
            // each case still requires an exact equals before returning.
            case 2048490714: {
                if(tag.equals("layout/mine_evaluate_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.mine_evaluate_layout;
                }
                break;
            }
            case 2048968363: {
                if(tag.equals("layout/check_item_layout_0")) {
                    return com.melvatix.chpzDriver.R.layout.check_item_layout;
                }
                break;
            }
            case 2093817697: {
                if(tag.equals("layout/order_search_activity_0")) {
                    return com.melvatix.chpzDriver.R.layout.order_search_activity;
                }
                break;
            }
            // The largest label in the switch. A new tag whose hash is above 2097483989 goes after
            // this case to keep the ascending order. A hash can be at most 2147483647, the int
            // maximum.
            case 2097483989: {
                if(tag.equals("layout/mine_assets_activity_0")) {
                    return com.melvatix.chpzDriver.R.layout.mine_assets_activity;
                }
                break;
            }
        }
        // Reached when no label equals the hash, or when a matching label's equals test failed and
        // its break ran. 0 is not a valid Android resource id, so it cannot be confused with a
        // real layout, and getDataBinder has no case for it and returns null.
        return 0;
    }

    /**
     * Returns the name stored at position id in the static table, or null when id is outside it. A
     * name's position is its id: 0 gives "_all", 1 gives "accountBalance", 2 gives "activity".
     */
    String convertBrIdToString(int id) {
        // Both bounds are checked because array indexing would throw for a negative id or for one
        // at or past the length. With this test, -1 and sKeys.length both return null instead of
        // raising ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // A null result can only mean an out-of-range id, because no entry in the table is null.
        // The string returned is the same array element each time, not a new copy.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Keeps the table in a nested class, so the array is built when sKeys is first read, during
     * InnerBrLookup's class initialisation, not when DataBinderMapper loads. A mapper that never
     * converts an id never builds the array. The JVM runs that initialisation once and makes other
     * threads wait until it has finished.
     */
    private static class InnerBrLookup {
        /**
         * Entries are sorted by char code, case-sensitive. "_all" comes first because '_' (95) is
         * below 'a' (97). "carWeightWithVolume" precedes "car_id" because 'W' (87) is below '_',
         * and "car_id" precedes "cardEditAble" because '_' is below 'd' (100); likewise
         * "viewModel" precedes "viewmodel". Position is the id, so inserting a name shifts every
         * later id by one, and code holding those ids must change with it. Near-duplicates such as
         * "chatType" and "chattype" are distinct keys.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"accountBalance"
            ,"activity"
            ,"address"
            ,"addroute"
            ,"authmodel"
            ,"avatarUrl"
            ,"bidAvatar"
            ,"bidCount"
            ,"bidName"
            ,"bidPrice"
            ,"bidState"
            ,"bidTime"
            ,"biderName"
            ,"biderUrl"
            ,"bidlistview"
            ,"bindinfo"
            ,"bindtype"
            ,"btnText"
            ,"callback"
            ,"cancelOrderState"
            ,"canceled"
            ,"captcha"
            ,"captchaButtonEnabled"
            ,"captchaButtonText"
            ,"car"
            ,"carAuthentic"
            ,"carBrand"
            ,"carCount"
            ,"carCreatTime"
            ,"carHead"
            ,"carId"
            ,"carImage"
            ,"carInfo"
            ,"carLenght"
            ,"carLength"
            ,"carName"
            ,"carNum"
            ,"carNumber"
            ,"carRoute"
            ,"carState"
            ,"carTime"
            ,"carType"
            ,"carUrl"
            ,"carWeight"
            ,"carWeightWithVolume"
            ,"car_id"
            ,"car_length"
            ,"car_length_name"
            ,"car_number"
            ,"car_route_id"
            ,"car_type_name"
            ,"cardEditAble"
            ,"cardName"
            ,"cardNumber"
            ,"cardPic"
            ,"cardtype"
            ,"cargoCount"
            ,"cargoFromAddress"
            ,"cargoImage"
            ,"cargoName"
            ,"cargoRouteFrom"
            ,"cargoRouteTo"
            ,"cargoSpec"
            ,"cargoSpecsInfo"
            ,"cargoToAddress"
            ,"cargoType"
            ,"cargoVolume"
            ,"cargoWeight"
            ,"carrieState"
            ,"cashAmount"
            ,"chatType"
            ,"chattype"
            ,"checkCon"
            ,"checkPro"
            ,"checked"
            ,"clickable"
            ,"code"
            ,"coinBalance"
            ,"colored"
            ,"company"
            ,"companyName"
            ,"consignee"
            ,"consigneePhone"
            ,"consignmentVisible"
            ,"consignor"
            ,"consignorAvatarUrl"
            ,"consignorFreight"
            ,"consignorId"
            ,"consignorName"
            ,"consignorPhone"
            ,"consumeIntegral"
            ,"contacted"
            ,"content"
            ,"contentLength"
            ,"context"
            ,"countdown"
            ,"couponCount"
            ,"createTime"
            ,"currentPoint"
            ,"dealcar"
            ,"deliveryPlace"
            ,"deliveryRating"
            ,"departurePlace"
            ,"designated"
            ,"detailAddr"
            ,"detailRouteFrom"
            ,"detailRouteTo"
            ,"dialog"
            ,"distance"
            ,"distribution_mode"
            ,"disturbTimeState"
            ,"driverAvatarUrl"
            ,"driverLicenceUrl"
            ,"driverName"
            ,"driverUrl"
            ,"driver_name"
            ,"editMode"
            ,"email"
            ,"endAddress"
            ,"endName"
            ,"endNameCode"
            ,"end_name"
            ,"enquiry_id"
            ,"enquiry_state"
            ,"enterprise"
            ,"enterpriseState"
            ,"evaluateState"
            ,"evaluation"
            ,"evaluationScore"
            ,"exchangeTime"
            ,"fee_loading"
            ,"fee_unloading"
            ,"fhrAddressDetail"
            ,"fhrHeadImage"
            ,"fhrId"
            ,"fhrName"
            ,"fhrPhone"
            ,"fhr_reject"
            ,"filteritem"
            ,"fragment"
            ,"freight"
            ,"freightTime"
            ,"fromAddress"
            ,"fromAttitudeRating"
            ,"fromIntactRating"
            ,"fromRemark"
            ,"fromTo"
            ,"fromType"
            ,"getCoin"
            ,"goodCount"
            ,"goodGetLocation"
            ,"goodPrice"
            ,"goodSetLocation"
            ,"goodTime"
            ,"goodType"
            ,"goodVolume"
            ,"goodWeight"
            ,"goodbid"
            ,"goodsDesc"
            ,"goodsDetail"
            ,"goodsDetailPicUrl"
            ,"goodsId"
            ,"goodsImage"
            ,"goodsIntegral"
            ,"goodsName"
            ,"goodsNum"
            ,"goodsPicUrl"
            ,"goodsRemain"
            ,"goodsToatl"
            ,"goodsType"
            ,"goods_name"
            ,"goods_num"
            ,"goods_total_volume"
            ,"goods_total_weight"
            ,"goofbid"
            ,"hasAuth"
            ,"hasContact"
            ,"hasUpLoad"
            ,"hasUpLoad2"
            ,"headImage"
            ,"homelistitem"
            ,"humidity_require"
            ,"id"
            ,"idAuthentic"
            ,"integralCount"
            ,"integralRemark"
            ,"integralVariety"
            ,"invitationCode"
            ,"inviteNme"
            ,"inviteTime"
            ,"inviteUrl"
            ,"isContacts"
            ,"isEditModel"
            ,"isOpen"
            ,"item"
            ,"jh_end_time"
            ,"jh_start_time"
            ,"last"
            ,"lat"
            ,"llwl_record_id"
            ,"loadImgInWifi"
            ,"loationX"
            ,"location"
            ,"locationDetail"
            ,"locationName"
            ,"locationType"
            ,"locationY"
            ,"lon"
            ,"message"
            ,"messageContent"
            ,"messageDate"
            ,"messageHead"
            ,"messageId"
            ,"messageType"
            ,"messageUrl"
            ,"mobile"
            ,"mobilePhone"
            ,"model"
            ,"money_total"
            ,"msg"
            ,"myBid"
            ,"myContact"
            ,"myId"
            ,"name"
            ,"newMessageNotify"
            ,"no"
            ,"noFixedRoute"
            ,"notice"
            ,"num"
            ,"obtainTime"
            ,"obtainType"
            ,"offer_type"
            ,"openDelete"
            ,"opend"
            ,"operationNumber"
            ,"operationUrl"
            ,"optionText"
            ,"orderIDlist"
            ,"orderId"
            ,"orderNo"
            ,"orderNum"
            ,"orderNumber"
            ,"orderPrice"
            ,"orderState"
            ,"orderTime"
            ,"originCardNumber"
            ,"originalImageUrl"
            ,"owner"
            ,"parentId"
            ,"password"
            ,"passwordAgain"
            ,"payState"
            ,"payWay"
            ,"penalty"
            ,"phoneNUm"
            ,"phoneNumber"
            ,"playing"
            ,"position"
            ,"presenter"
            ,"priced"
            ,"qualityRating"
            ,"realName"
            ,"receiptPlace"
            ,"receiptTime"
            ,"receiveRating"
            ,"receiverName"
            ,"recharge"
            ,"recordId"
            ,"recordState"
            ,"record_state"
            ,"registration"
            ,"reiptPlace"
            ,"release"
            ,"releaseCar"
            ,"releaseRoute"
            ,"remark"
            ,"requirementId"
            ,"requirementType"
            ,"requirement_id"
            ,"roadTransportCertificateNumber"
            ,"rotue"
            ,"rotueCount"
            ,"rotueFrom"
            ,"rotueName"
            ,"rotueTo"
            ,"route"
            ,"routeCount"
            ,"routeEnd"
            ,"routeEndCode"
            ,"routeFrom"
            ,"routeInfo"
            ,"routeName"
            ,"routeStart"
            ,"routeStartCode"
            ,"routeTo"
            ,"score"
            ,"selectQuestion"
            ,"selected"
            ,"shipTime"
            ,"showWaybill"
            ,"shrAddressDetail"
            ,"signPfx"
            ,"sj_reject"
            ,"specs"
            ,"startAddress"
            ,"startName"
            ,"startNameCode"
            ,"start_name"
            ,"state"
            ,"stateLabel"
            ,"subject"
            ,"takerName"
            ,"takerVisible"
            ,"temperature_require"
            ,"terraceRating"
            ,"thumbImageUrl"
            ,"time"
            ,"title"
            ,"toAddress"
            ,"toAttitudeRating"
            ,"toIntactRating"
            ,"toRemark"
            ,"totalAmount"
            ,"tradeCount"
            ,"type"
            ,"units"
            ,"unreadCount"
            ,"unreadState"
            ,"url"
            ,"userCarNum"
            ,"userFreightCount"
            ,"userHead"
            ,"userId"
            ,"userMessageNum"
            ,"userName"
            ,"userNmae"
            ,"userOrderNum"
            ,"userPhoneNum"
            ,"userState"
            ,"userUrl"
            ,"username"
            ,"viewModel"
            ,"viewmodel"
            ,"viewmodel1"
            ,"viewmodel2"
            ,"viewmodel3"
            ,"visible"
            ,"vm"
            ,"volume"
            ,"warned"
            ,"yjTime"
            ,"yj_time"
        };
    }
}
