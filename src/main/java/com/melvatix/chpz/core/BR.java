/*
 * Gives each bindable property name a unique int id, from 0 for _all up to 352, so binding classes
 * can refer to variables by number instead of by name. The names are sorted by plain character
 * code, and each value is the previous one plus one. ItemSingleTypeBinding.setVariable compares
 * incoming ids against item and presenter from this table and reports any other id as not set.
 * Every member is a compile-time int constant, so a using class gets the value inlined into its
 * own compiled code and must be recompiled to see a changed number.
 */
package com.melvatix.chpz.core;

public class BR {
    /**
     * The underscore sorts before every lowercase letter, which puts this entry first with id 0.
     */
    public static final int _all = 0;
    public static final int accountBalance = 1;
    public static final int activity = 2;
    public static final int address = 3;
    public static final int addroute = 4;
    public static final int authmodel = 5;
    public static final int avatarUrl = 6;
    public static final int bidAvatar = 7;
    public static final int bidCount = 8;
    public static final int bidName = 9;
    public static final int bidPrice = 10;
    public static final int bidState = 11;
    public static final int bidTime = 12;
    /**
     * biderName comes after bidTime because an uppercase letter has a lower character code than a
     * lowercase one.
     */
    public static final int biderName = 13;
    public static final int biderUrl = 14;
    public static final int bidlistview = 15;
    public static final int bindinfo = 16;
    public static final int bindtype = 17;
    public static final int btnText = 18;
    public static final int callback = 19;
    public static final int cancelOrderState = 20;
    public static final int canceled = 21;
    public static final int captcha = 22;
    public static final int captchaButtonEnabled = 23;
    public static final int captchaButtonText = 24;
    public static final int car = 25;
    public static final int carAuthentic = 26;
    public static final int carBrand = 27;
    public static final int carCount = 28;
    public static final int carCreatTime = 29;
    public static final int carHead = 30;
    public static final int carId = 31;
    public static final int carImage = 32;
    public static final int carInfo = 33;
    public static final int carLenght = 34;
    /**
     * carLenght and carLength are separate names, so each has its own id and is a separate
     * property.
     */
    public static final int carLength = 35;
    public static final int carName = 36;
    public static final int carNum = 37;
    public static final int carNumber = 38;
    public static final int carRoute = 39;
    public static final int carState = 40;
    public static final int carTime = 41;
    public static final int carType = 42;
    public static final int carUrl = 43;
    public static final int carWeight = 44;
    public static final int carWeightWithVolume = 45;
    /**
     * car_id comes after carWeightWithVolume and before cardEditAble because the underscore sorts
     * after uppercase letters and before lowercase ones.
     */
    public static final int car_id = 46;
    public static final int car_length = 47;
    public static final int car_length_name = 48;
    public static final int car_number = 49;
    public static final int car_route_id = 50;
    public static final int car_type_name = 51;
    public static final int cardEditAble = 52;
    public static final int cardName = 53;
    public static final int cardNumber = 54;
    public static final int cardPic = 55;
    public static final int cardtype = 56;
    public static final int cargoCount = 57;
    public static final int cargoFromAddress = 58;
    public static final int cargoImage = 59;
    public static final int cargoName = 60;
    public static final int cargoRouteFrom = 61;
    public static final int cargoRouteTo = 62;
    public static final int cargoSpec = 63;
    public static final int cargoSpecsInfo = 64;
    public static final int cargoToAddress = 65;
    public static final int cargoType = 66;
    public static final int cargoVolume = 67;
    public static final int cargoWeight = 68;
    public static final int carrieState = 69;
    public static final int cashAmount = 70;
    public static final int chatType = 71;
    public static final int chattype = 72;
    public static final int checkCon = 73;
    public static final int checkPro = 74;
    public static final int checked = 75;
    public static final int clickable = 76;
    public static final int code = 77;
    public static final int coinBalance = 78;
    public static final int colored = 79;
    public static final int company = 80;
    public static final int companyName = 81;
    public static final int consignee = 82;
    public static final int consigneePhone = 83;
    public static final int consignmentVisible = 84;
    public static final int consignor = 85;
    public static final int consignorAvatarUrl = 86;
    public static final int consignorFreight = 87;
    public static final int consignorId = 88;
    public static final int consignorName = 89;
    public static final int consignorPhone = 90;
    public static final int consumeIntegral = 91;
    public static final int contacted = 92;
    public static final int content = 93;
    public static final int contentLength = 94;
    public static final int context = 95;
    public static final int countdown = 96;
    public static final int couponCount = 97;
    public static final int createTime = 98;
    public static final int currentPoint = 99;
    public static final int dealcar = 100;
    public static final int deliveryPlace = 101;
    public static final int deliveryRating = 102;
    public static final int departurePlace = 103;
    public static final int designated = 104;
    public static final int detailAddr = 105;
    public static final int detailRouteFrom = 106;
    public static final int detailRouteTo = 107;
    public static final int dialog = 108;
    public static final int distance = 109;
    public static final int distribution_mode = 110;
    public static final int disturbTimeState = 111;
    public static final int driverAvatarUrl = 112;
    public static final int driverLicenceUrl = 113;
    public static final int driverName = 114;
    public static final int driverUrl = 115;
    public static final int driver_name = 116;
    public static final int editMode = 117;
    public static final int email = 118;
    public static final int endAddress = 119;
    public static final int endName = 120;
    public static final int endNameCode = 121;
    public static final int end_name = 122;
    public static final int enquiry_id = 123;
    public static final int enquiry_state = 124;
    public static final int enterprise = 125;
    public static final int enterpriseState = 126;
    public static final int evaluateState = 127;
    public static final int evaluation = 128;
    public static final int evaluationScore = 129;
    public static final int exchangeTime = 130;
    public static final int fee_loading = 131;
    public static final int fee_unloading = 132;
    public static final int fhrAddressDetail = 133;
    public static final int fhrHeadImage = 134;
    public static final int fhrId = 135;
    public static final int fhrName = 136;
    public static final int fhrPhone = 137;
    public static final int fhr_reject = 138;
    public static final int filteritem = 139;
    public static final int fragment = 140;
    public static final int freight = 141;
    public static final int freightTime = 142;
    public static final int fromAddress = 143;
    public static final int fromAttitudeRating = 144;
    public static final int fromIntactRating = 145;
    public static final int fromRemark = 146;
    public static final int fromTo = 147;
    public static final int fromType = 148;
    public static final int getCoin = 149;
    public static final int goodCount = 150;
    public static final int goodGetLocation = 151;
    public static final int goodPrice = 152;
    public static final int goodSetLocation = 153;
    public static final int goodTime = 154;
    public static final int goodType = 155;
    public static final int goodVolume = 156;
    public static final int goodWeight = 157;
    public static final int goodbid = 158;
    public static final int goodsDesc = 159;
    public static final int goodsDetail = 160;
    public static final int goodsDetailPicUrl = 161;
    public static final int goodsId = 162;
    public static final int goodsImage = 163;
    public static final int goodsIntegral = 164;
    public static final int goodsName = 165;
    public static final int goodsNum = 166;
    public static final int goodsPicUrl = 167;
    public static final int goodsRemain = 168;
    public static final int goodsToatl = 169;
    public static final int goodsType = 170;
    public static final int goods_name = 171;
    public static final int goods_num = 172;
    public static final int goods_total_volume = 173;
    public static final int goods_total_weight = 174;
    public static final int goofbid = 175;
    public static final int hasAuth = 176;
    public static final int hasContact = 177;
    public static final int hasUpLoad = 178;
    public static final int hasUpLoad2 = 179;
    public static final int headImage = 180;
    public static final int homelistitem = 181;
    public static final int humidity_require = 182;
    public static final int id = 183;
    public static final int idAuthentic = 184;
    public static final int integralCount = 185;
    public static final int integralRemark = 186;
    public static final int integralVariety = 187;
    public static final int invitationCode = 188;
    public static final int inviteNme = 189;
    public static final int inviteTime = 190;
    public static final int inviteUrl = 191;
    public static final int isContacts = 192;
    public static final int isEditModel = 193;
    public static final int isOpen = 194;
    /**
     * ItemSingleTypeBinding.setVariable compares against this id to pick setItem; a caller passing
     * 195 with a non-Dummy value gets a ClassCastException there.
     */
    public static final int item = 195;
    public static final int jh_end_time = 196;
    public static final int jh_start_time = 197;
    public static final int last = 198;
    public static final int lat = 199;
    public static final int llwl_record_id = 200;
    public static final int loadImgInWifi = 201;
    public static final int loationX = 202;
    public static final int location = 203;
    public static final int locationDetail = 204;
    public static final int locationName = 205;
    public static final int locationType = 206;
    public static final int locationY = 207;
    public static final int lon = 208;
    public static final int message = 209;
    public static final int messageContent = 210;
    public static final int messageDate = 211;
    public static final int messageHead = 212;
    public static final int messageId = 213;
    public static final int messageType = 214;
    public static final int messageUrl = 215;
    public static final int mobile = 216;
    public static final int mobilePhone = 217;
    public static final int model = 218;
    public static final int money_total = 219;
    public static final int msg = 220;
    public static final int myBid = 221;
    public static final int myContact = 222;
    public static final int myId = 223;
    public static final int name = 224;
    public static final int newMessageNotify = 225;
    public static final int no = 226;
    public static final int noFixedRoute = 227;
    public static final int notice = 228;
    public static final int num = 229;
    public static final int obtainTime = 230;
    public static final int obtainType = 231;
    public static final int offer_type = 232;
    public static final int openDelete = 233;
    public static final int opend = 234;
    public static final int operationNumber = 235;
    public static final int operationUrl = 236;
    public static final int optionText = 237;
    public static final int orderIDlist = 238;
    public static final int orderId = 239;
    public static final int orderNo = 240;
    public static final int orderNum = 241;
    public static final int orderNumber = 242;
    public static final int orderPrice = 243;
    public static final int orderState = 244;
    public static final int orderTime = 245;
    public static final int originCardNumber = 246;
    public static final int originalImageUrl = 247;
    public static final int owner = 248;
    public static final int parentId = 249;
    public static final int password = 250;
    public static final int passwordAgain = 251;
    public static final int payState = 252;
    public static final int payWay = 253;
    public static final int penalty = 254;
    public static final int phoneNUm = 255;
    public static final int phoneNumber = 256;
    public static final int playing = 257;
    public static final int position = 258;
    /**
     * ItemSingleTypeBinding.setVariable compares against this id to pick setPresenter.
     */
    public static final int presenter = 259;
    public static final int priced = 260;
    public static final int qualityRating = 261;
    public static final int realName = 262;
    public static final int receiptPlace = 263;
    public static final int receiptTime = 264;
    public static final int receiveRating = 265;
    public static final int receiverName = 266;
    public static final int recharge = 267;
    public static final int recordId = 268;
    public static final int recordState = 269;
    public static final int record_state = 270;
    public static final int registration = 271;
    public static final int reiptPlace = 272;
    public static final int release = 273;
    public static final int releaseCar = 274;
    public static final int releaseRoute = 275;
    public static final int remark = 276;
    public static final int requirementId = 277;
    public static final int requirementType = 278;
    public static final int requirement_id = 279;
    public static final int roadTransportCertificateNumber = 280;
    public static final int rotue = 281;
    public static final int rotueCount = 282;
    public static final int rotueFrom = 283;
    public static final int rotueName = 284;
    public static final int rotueTo = 285;
    public static final int route = 286;
    public static final int routeCount = 287;
    public static final int routeEnd = 288;
    public static final int routeEndCode = 289;
    public static final int routeFrom = 290;
    public static final int routeInfo = 291;
    public static final int routeName = 292;
    public static final int routeStart = 293;
    public static final int routeStartCode = 294;
    public static final int routeTo = 295;
    public static final int score = 296;
    public static final int selectQuestion = 297;
    public static final int selected = 298;
    public static final int shipTime = 299;
    public static final int showWaybill = 300;
    public static final int shrAddressDetail = 301;
    public static final int signPfx = 302;
    public static final int sj_reject = 303;
    public static final int specs = 304;
    public static final int startAddress = 305;
    public static final int startName = 306;
    public static final int startNameCode = 307;
    public static final int start_name = 308;
    public static final int state = 309;
    public static final int stateLabel = 310;
    public static final int subject = 311;
    public static final int takerName = 312;
    public static final int takerVisible = 313;
    public static final int temperature_require = 314;
    public static final int terraceRating = 315;
    public static final int thumbImageUrl = 316;
    public static final int time = 317;
    public static final int title = 318;
    public static final int toAddress = 319;
    public static final int toAttitudeRating = 320;
    public static final int toIntactRating = 321;
    public static final int toRemark = 322;
    public static final int totalAmount = 323;
    public static final int tradeCount = 324;
    public static final int type = 325;
    public static final int units = 326;
    public static final int unreadCount = 327;
    public static final int unreadState = 328;
    public static final int url = 329;
    public static final int userCarNum = 330;
    public static final int userFreightCount = 331;
    public static final int userHead = 332;
    public static final int userId = 333;
    public static final int userMessageNum = 334;
    public static final int userName = 335;
    public static final int userNmae = 336;
    public static final int userOrderNum = 337;
    public static final int userPhoneNum = 338;
    public static final int userState = 339;
    public static final int userUrl = 340;
    public static final int username = 341;
    /**
     * Names that differ only in case, such as viewModel and viewmodel, get distinct ids, so
     * setting one does not set the other.
     */
    public static final int viewModel = 342;
    public static final int viewmodel = 343;
    public static final int viewmodel1 = 344;
    public static final int viewmodel2 = 345;
    public static final int viewmodel3 = 346;
    public static final int visible = 347;
    public static final int vm = 348;
    public static final int volume = 349;
    public static final int warned = 350;
    public static final int yjTime = 351;
    /**
     * This last entry has id 352, which makes 353 ids counting _all at 0.
     */
    public static final int yj_time = 352;
}
