package com.garrenia.photosvideo;

public final class R {

    private R() {
    }

    public static final class menu {
        public static final int compress_menu = 2131623936;
        public static final int history_menu = 2131623937;
        public static final int main_menu = 2131623938;
        public static final int menu = 2131623939;

        private menu() {
        }
    }

    public static final class raw {
        public static final int permission_switch = 2131820595;

        private raw() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082690;
        public static final int provider_paths = 2132082692;

        private xml() {
        }
    }

    public static final class string {
        public static final int RateUs = 2131886080;
        public static final int _0 = 2131886081;
        public static final int _0_0 = 2131886082;
        public static final int _12_months = 2131886083;
        public static final int _1_6gb_used = 2131886084;
        public static final int _2_years = 2131886085;
        public static final int _3_years = 2131886086;
        public static final int _50 = 2131886087;
        public static final int _5gb = 2131886088;
        public static final int _6_months = 2131886089;
        public static final int accept_continue = 2131886117;
        public static final int acceptquality = 2131886118;
        public static final int app_name = 2131886120;
        public static final int are_you_sure_want_to_delete = 2131886122;
        public static final int aspect = 2131886123;
        public static final int back = 2131886124;
        public static final int bestquality = 2131886125;
        public static final int big_file_ncleanup = 2131886126;
        public static final int buy_plan = 2131886133;
        public static final int cancel = 2131886141;
        public static final int canceljob = 2131886142;
        public static final int cantSelectFirstFile = 2131886143;
        public static final int change_size = 2131886144;
        public static final int clean_duplicate_photo_video = 2131886148;
        public static final int cleanup = 2131886149;
        public static final int communication = 2131886169;
        public static final int compare = 2131886170;
        public static final int compress_caps = 2131886171;
        public static final int compressed = 2131886172;
        public static final int currentjobcancel = 2131886174;
        public static final int custom = 2131886175;
        public static final int customresolution = 2131886176;
        public static final int delete = 2131886177;
        public static final int desc = 2131886178;
        public static final int desired = 2131886179;
        public static final int details = 2131886180;
        public static final int discard = 2131886181;
        public static final int disclouser_description = 2131886182;
        public static final int dont = 2131886183;
        public static final int email = 2131886184;
        public static final int exact_photo_ncleanup = 2131886187;
        public static final int file_cleanup_export = 2131886194;
        public static final int file_size = 2131886195;
        public static final int filename = 2131886196;
        public static final int filter = 2131886197;
        public static final int find_out_hidden_image = 2131886198;
        public static final int gmail = 2131886199;
        public static final int gmx = 2131886200;
        public static final int grant = 2131886201;
        public static final int height = 2131886202;
        public static final int hidden_videos = 2131886203;
        public static final int hotmail = 2131886205;
        public static final int mb = 2131886246;
        public static final int mediumquality = 2131886247;
        public static final int memory = 2131886248;
        public static final int messemgerquality = 2131886249;
        public static final int name = 2131886312;
        public static final int next = 2131886316;
        public static final int no_Videos_found = 2131886317;
        public static final int no_files_found = 2131886318;
        public static final int no_images_found = 2131886319;
        public static final int non_photo_ncleanup = 2131886320;
        public static final int ok = 2131886332;
        public static final int open = 2131886333;
        public static final int optimized_history = 2131886334;
        public static final int original = 2131886335;
        public static final int pause = 2131886341;
        public static final int photo_noptimization = 2131886342;
        public static final int photos = 2131886343;
        public static final int please_wait = 2131886344;
        public static final int premium_version = 2131886345;
        public static final int privacy_policys = 2131886346;
        public static final int processing = 2131886347;
        public static final int processingMsg = 2131886348;
        public static final int quality = 2131886349;
        public static final int rationale_Storage = 2131886357;
        public static final int rename = 2131886360;
        public static final int reset = 2131886361;
        public static final int resolution = 2131886362;
        public static final int result = 2131886363;
        public static final int save = 2131886371;
        public static final int screenshot_cleanup = 2131886372;
        public static final int select = 2131886377;
        public static final int select_and_optimise = 2131886378;
        public static final int select_size = 2131886379;
        public static final int setCustom = 2131886380;
        public static final int setEmail = 2131886381;
        public static final int setMessenger = 2131886382;
        public static final int setlarge = 2131886383;
        public static final int setmedium = 2131886384;
        public static final int setsmall = 2131886385;
        public static final int share = 2131886386;
        public static final int shareWithFriend = 2131886387;
        public static final int similar_photo_ncleanup = 2131886390;
        public static final int size = 2131886391;
        public static final int storage = 2131886393;
        public static final int storage_memory = 2131886394;
        public static final int strAdsAppId = 2131886395;
        public static final int termsOfService = 2131886396;
        public static final int the_similarity_judgement_comes_from_the_algorithm_please_clean_up_carefully = 2131886397;
        public static final int this_video_is_being_compressed_please_wait_patiently_and_stay_on_the_current_page = 2131886398;
        public static final int txt1 = 2131886400;
        public static final int txt2 = 2131886401;
        public static final int txt3 = 2131886402;
        public static final int use_permission = 2131886403;
        public static final int use_permission_msg = 2131886404;
        public static final int userAgreement = 2131886405;
        public static final int video_compress = 2131886406;
        public static final int video_optimization = 2131886407;
        public static final int videos = 2131886408;
        public static final int whatsapp = 2131886410;
        public static final int width = 2131886411;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBottomSheetDialogTheme = 2131951627;
        public static final int AppModalStyle = 2131951628;
        public static final int Bold = 2131951905;
        public static final int Bold8 = 2131951906;
        public static final int BottomSheetBtn = 2131951907;
        public static final int BottomSheetClose = 2131951908;
        public static final int BottomSheetFilterBtn = 2131951909;
        public static final int BottomSheetIcon = 2131951910;
        public static final int BottomSheetTitleBold = 2131951911;
        public static final int DialogBG = 2131951915;
        public static final int DialogBtn = 2131951916;
        public static final int DrawerCard = 2131951917;
        public static final int DrawerInnerCard = 2131951918;
        public static final int DrawerInnerIcon = 2131951919;
        public static final int MainCard = 2131951922;
        public static final int Medium = 2131951943;
        public static final int Medium10 = 2131951944;
        public static final int Medium8 = 2131951945;
        public static final int Regular = 2131951960;
        public static final int RegularLarge = 2131951961;
        public static final int RightArrowSmall = 2131951962;
        public static final int RightArrowStyle = 2131951963;
        public static final int SemiBold = 2131951981;
        public static final int SemiBold10 = 2131951982;
        public static final int SemiBold12 = 2131951983;
        public static final int SemiBold8 = 2131951984;
        public static final int Theme_FileCleaner = 2131952200;
        public static final int dialogTheme = 2131952777;

        private style() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class layout {
        public static final int activity_big_file = 2131492892;
        public static final int activity_compare = 2131492893;
        public static final int activity_compress_option = 2131492894;
        public static final int activity_compress_result = 2131492895;
        public static final int activity_convert_screen = 2131492896;
        public static final int activity_disclouser = 2131492897;
        public static final int activity_exact = 2131492898;
        public static final int activity_hidden_images = 2131492899;
        public static final int activity_hidden_videos = 2131492900;
        public static final int activity_image_preview = 2131492901;
        public static final int activity_main = 2131492902;
        public static final int activity_non_photo = 2131492903;
        public static final int activity_optimized_history = 2131492904;
        public static final int activity_photo_optimise = 2131492905;
        public static final int activity_play_video = 2131492906;
        public static final int activity_premium = 2131492907;
        public static final int activity_result = 2131492908;
        public static final int activity_screen_shot = 2131492909;
        public static final int activity_similar = 2131492910;
        public static final int activity_splash = 2131492911;
        public static final int activity_video_compress = 2131492912;
        public static final int activity_video_optimise = 2131492913;
        public static final int ad_admob_native_large = 2131492914;
        public static final int ad_admob_native_medium_new = 2131492915;
        public static final int ad_native_shimmer_medium = 2131492916;
        public static final int bottomsheet_video_compress = 2131492918;
        public static final int bottomsheet_video_details = 2131492919;
        public static final int clenup_btn_layout = 2131492922;
        public static final int dialog_custom_mail = 2131492939;
        public static final int dialog_custom_resolution = 2131492940;
        public static final int dialog_custom_size = 2131492941;
        public static final int dialog_date_filter = 2131492942;
        public static final int dialog_delete = 2131492943;
        public static final int dialog_name = 2131492944;
        public static final int dialog_not_save = 2131492945;
        public static final int dialog_permissions = 2131492946;
        public static final int dialog_progress = 2131492947;
        public static final int dialog_quit_process = 2131492948;
        public static final int dialog_rename = 2131492950;
        public static final int file_title = 2131492953;
        public static final int item_compress_option = 2131492956;
        public static final int item_duplicate_img = 2131492957;
        public static final int item_file = 2131492958;
        public static final int item_height = 2131492959;
        public static final int item_history = 2131492960;
        public static final int item_image = 2131492961;
        public static final int item_img = 2131492962;
        public static final int item_resolution = 2131492963;
        public static final int list_compress_result = 2131492964;
        public static final int next_btn_layout = 2131493016;
        public static final int no_data_layout = 2131493017;
        public static final int pop_menu = 2131493034;
        public static final int row_layout_duplicate_type_1 = 2131493035;
        public static final int row_layout_duplicate_type_2 = 2131493036;
        public static final int toolbar_layout = 2131493043;

        private layout() {
        }
    }

    public static final class id {
        public static final int CheckedImage = 2131296261;
        public static final int Modelimg = 2131296264;
        public static final int ShareWithFriend = 2131296273;
        public static final int acceptContinue = 2131296278;
        public static final int ad = 2131296335;
        public static final int ad_txt = 2131296336;
        public static final int appinstall_app_icon = 2131296349;
        public static final int appinstall_body = 2131296350;
        public static final int appinstall_call_to_action = 2131296351;
        public static final int appinstall_headline = 2131296352;
        public static final int appinstall_media = 2131296353;
        public static final int appinstall_price = 2131296354;
        public static final int appinstall_stars = 2131296355;
        public static final int appinstall_store = 2131296356;
        public static final int bannerView = 2131296365;
        public static final int btnBigFile = 2131296384;
        public static final int btnClose = 2131296385;
        public static final int btnCompress = 2131296386;
        public static final int btnCompressOpen = 2131296387;
        public static final int btnDelete = 2131296388;
        public static final int btnExactImage = 2131296389;
        public static final int btnHiddenImg = 2131296390;
        public static final int btnHiddenVideos = 2131296391;
        public static final int btnImageCompress = 2131296392;
        public static final int btnNonPhoto = 2131296393;
        public static final int btnOk = 2131296394;
        public static final int btnOpen = 2131296395;
        public static final int btnPause = 2131296396;
        public static final int btnReset = 2131296397;
        public static final int btnScreenshot = 2131296398;
        public static final int btnSimilarImage = 2131296399;
        public static final int btnVideoOptimise = 2131296400;
        public static final int cardAll = 2131296406;
        public static final int cardBack = 2131296407;
        public static final int cardBuyPlan = 2131296408;
        public static final int cardCancel = 2131296409;
        public static final int cardCleanUp = 2131296410;
        public static final int cardCompare = 2131296411;
        public static final int cardCustom = 2131296412;
        public static final int cardDelete = 2131296413;
        public static final int cardEndDate = 2131296414;
        public static final int cardMain = 2131296415;
        public static final int cardMemory = 2131296416;
        public static final int cardMoreThree = 2131296417;
        public static final int cardNext = 2131296418;
        public static final int cardNotCancel = 2131296419;
        public static final int cardOk = 2131296420;
        public static final int cardOptimise = 2131296421;
        public static final int cardPro = 2131296422;
        public static final int cardRename = 2131296423;
        public static final int cardSave = 2131296424;
        public static final int cardShare = 2131296425;
        public static final int cardSix = 2131296426;
        public static final int cardSize = 2131296427;
        public static final int cardStartDate = 2131296428;
        public static final int cardThree = 2131296429;
        public static final int cardTwelve = 2131296430;
        public static final int cardTwo = 2131296431;
        public static final int checked = 2131296442;
        public static final int contentad_advertiser = 2131296457;
        public static final int contentad_body = 2131296458;
        public static final int contentad_call_to_action = 2131296459;
        public static final int contentad_headline = 2131296460;
        public static final int contentad_image = 2131296461;
        public static final int contentad_logo = 2131296462;
        public static final int currentPos = 2131296469;
        public static final int delete = 2131296481;
        public static final int dots_indicator = 2131296509;
        public static final int drawer = 2131296518;
        public static final int edtHeight = 2131296527;
        public static final int edtWidth = 2131296528;
        public static final int etFileSIze = 2131296537;
        public static final int etHeight = 2131296538;
        public static final int etName = 2131296539;
        public static final int etSize = 2131296540;
        public static final int etWidth = 2131296541;
        public static final int filter = 2131296550;
        public static final int frame = 2131296561;
        public static final int frmMainBannerView = 2131296562;
        public static final int frmShimmer = 2131296563;
        public static final int groupChecked = 2131296576;
        public static final int groupNumber = 2131296577;
        public static final int image = 2131296595;
        public static final int imageLayout = 2131296596;
        public static final int img = 2131296597;
        public static final int imgCancel = 2131296598;
        public static final int imgClose = 2131296599;
        public static final int imgCompressed = 2131296600;
        public static final int imgEdit = 2131296601;
        public static final int imgGmail = 2131296602;
        public static final int imgGmx = 2131296603;
        public static final int imgHidden = 2131296604;
        public static final int imgHotmail = 2131296605;
        public static final int imgLeft = 2131296606;
        public static final int imgOriginal = 2131296607;
        public static final int imgPermission = 2131296608;
        public static final int imgPlay = 2131296609;
        public static final int imgPlayCompressed = 2131296610;
        public static final int imgPlayOriginal = 2131296611;
        public static final int imgRadio = 2131296612;
        public static final int imgSwitch = 2131296613;
        public static final int imgVideo = 2131296614;
        public static final int imgWhatsapp = 2131296615;
        public static final int imgs = 2131296616;
        public static final int imgview = 2131296617;
        public static final int linGmail = 2131296634;
        public static final int linGmx = 2131296635;
        public static final int linHotMail = 2131296636;
        public static final int linRatio = 2131296637;
        public static final int linResolution = 2131296638;
        public static final int linWhatsapp = 2131296639;
        public static final int lins = 2131296643;
        public static final int ll = 2131296646;
        public static final int llBottom = 2131296647;
        public static final int llBottomLayout = 2131296648;
        public static final int llCompress = 2131296649;
        public static final int llCompressExport = 2131296650;
        public static final int llCustom = 2131296651;
        public static final int llDate = 2131296652;
        public static final int llDelete = 2131296653;
        public static final int llMain = 2131296654;
        public static final int llNext = 2131296655;
        public static final int llNotice = 2131296656;
        public static final int llOpen = 2131296657;
        public static final int llOriginal = 2131296658;
        public static final int llPrice = 2131296659;
        public static final int llProgressFrame = 2131296660;
        public static final int llSelect = 2131296661;
        public static final int llSelectSize = 2131296662;
        public static final int llSize = 2131296663;
        public static final int llToolbar = 2131296664;
        public static final int lottie = 2131296665;
        public static final int mainImageCard = 2131296668;
        public static final int name = 2131296730;
        public static final int noLayout = 2131296741;
        public static final int pager = 2131296776;
        public static final int path = 2131296783;
        public static final int play = 2131296788;
        public static final int playPause = 2131296789;
        public static final int playerPause = 2131296790;
        public static final int premium = 2131296793;
        public static final int privacyPolicy = 2131296795;
        public static final int proImg = 2131296796;
        public static final int progressBar = 2131296797;
        public static final int progressBarHidden = 2131296798;
        public static final int progressMemory = 2131296799;
        public static final int progressStorage = 2131296800;
        public static final int rateUs = 2131296804;
        public static final int recycle = 2131296807;
        public static final int recycler = 2131296808;
        public static final int recyclerView = 2131296809;
        public static final int rlBottom = 2131296818;
        public static final int rlMain = 2131296819;
        public static final int rlNoData = 2131296820;
        public static final int save = 2131296823;
        public static final int seekbar = 2131296844;
        public static final int selectAll = 2131296845;
        public static final int share = 2131296849;
        public static final int size = 2131296857;
        public static final int termsServices = 2131296906;
        public static final int toolbar = 2131296929;
        public static final int totalDuration = 2131296932;
        public static final int txt = 2131296945;
        public static final int txtAll = 2131296946;
        public static final int txtAvailableStorage = 2131296947;
        public static final int txtBtnTitle = 2131296948;
        public static final int txtCompressedSize = 2131296949;
        public static final int txtCustom = 2131296950;
        public static final int txtDate = 2131296951;
        public static final int txtEndDate = 2131296952;
        public static final int txtExist = 2131296953;
        public static final int txtFileCreated = 2131296954;
        public static final int txtFileName = 2131296955;
        public static final int txtFilePath = 2131296956;
        public static final int txtFileSize = 2131296957;
        public static final int txtFileType = 2131296958;
        public static final int txtHeightWidth = 2131296959;
        public static final int txtImageTitle = 2131296960;
        public static final int txtMoreThree = 2131296961;
        public static final int txtName = 2131296962;
        public static final int txtNoFiles = 2131296963;
        public static final int txtNoImages = 2131296964;
        public static final int txtNoVideos = 2131296965;
        public static final int txtOriginalSize = 2131296966;
        public static final int txtPercentage = 2131296967;
        public static final int txtPermissionMsg = 2131296968;
        public static final int txtProDesc = 2131296969;
        public static final int txtProPrice = 2131296970;
        public static final int txtQuality = 2131296971;
        public static final int txtResolution = 2131296972;
        public static final int txtResolutionCompressed = 2131296973;
        public static final int txtResolutionOriginal = 2131296974;
        public static final int txtRunning = 2131296975;
        public static final int txtSDAvailable = 2131296976;
        public static final int txtSDTotalStorage = 2131296977;
        public static final int txtSemiTitle = 2131296978;
        public static final int txtSix = 2131296979;
        public static final int txtSize = 2131296980;
        public static final int txtSizeCompressed = 2131296981;
        public static final int txtSizeOriginal = 2131296982;
        public static final int txtStartDate = 2131296983;
        public static final int txtThree = 2131296984;
        public static final int txtTitle = 2131296985;
        public static final int txtTitle1 = 2131296986;
        public static final int txtTotal = 2131296987;
        public static final int txtTotalStorage = 2131296988;
        public static final int txtTwelve = 2131296989;
        public static final int txtTwo = 2131296990;
        public static final int txtType = 2131296991;
        public static final int txtWidthHeight = 2131296992;
        public static final int unFilter = 2131296993;
        public static final int unSelectAll = 2131296994;
        public static final int userAgreement = 2131297000;
        public static final int videoView = 2131297002;

        private id() {
        }
    }

    public static final class drawable {
        public static final int apk = 2131165307;
        public static final int audio = 2131165308;
        public static final int back_arrow = 2131165311;
        public static final int big_file = 2131165312;
        public static final int blurry_img = 2131165313;
        public static final int bottomsheet_bg = 2131165314;
        public static final int calendar = 2131165323;
        public static final int check_box_selection = 2131165324;
        public static final int check_off = 2131165325;
        public static final int check_on = 2131165326;
        public static final int checkbox = 2131165327;
        public static final int close = 2131165328;
        public static final int close_progress = 2131165329;
        public static final int compress = 2131165349;
        public static final int cross = 2131165350;
        public static final int delete = 2131165351;
        public static final int delete_bottom = 2131165352;
        public static final int discloser = 2131165358;
        public static final int doc = 2131165359;
        public static final int down_arrow = 2131165361;
        public static final int drawer_menu = 2131165362;
        public static final int edit = 2131165363;
        public static final int export = 2131165365;
        public static final int file = 2131165366;
        public static final int hidden_img = 2131165369;
        public static final int hidden_videos = 2131165370;
        public static final int ic_all_select = 2131165371;
        public static final int ic_all_un_select = 2131165372;
        public static final int ic_delete = 2131165382;
        public static final int ic_filter = 2131165383;
        public static final int ic_launcher_background = 2131165385;
        public static final int ic_launcher_foreground = 2131165386;
        public static final int ic_pro = 2131165394;
        public static final int ic_save = 2131165396;
        public static final int image = 2131165398;
        public static final int memory = 2131165422;
        public static final int native_large_button_color = 2131165460;
        public static final int native_med_button_color = 2131165461;
        public static final int native_rect_ad_text = 2131165462;
        public static final int nodata = 2131165464;
        public static final int non_photo = 2131165465;
        public static final int note = 2131165466;
        public static final int open = 2131165482;
        public static final int optimise_history = 2131165483;
        public static final int pause = 2131165484;
        public static final int pdf = 2131165485;
        public static final int photo_optimization = 2131165486;
        public static final int ppt = 2131165487;
        public static final int privacy_policy = 2131165488;
        public static final int pro = 2131165489;
        public static final int pro2 = 2131165490;
        public static final int pro3 = 2131165491;
        public static final int progress_tint = 2131165492;
        public static final int progress_tint_memory = 2131165493;
        public static final int radio_off = 2131165494;
        public static final int radio_on = 2131165495;
        public static final int rate_us = 2131165498;
        public static final int reset = 2131165499;
        public static final int right_arrow = 2131165500;
        public static final int screenshot = 2131165502;
        public static final int scroll = 2131165503;
        public static final int select = 2131165504;
        public static final int share = 2131165505;
        public static final int share_with_friends = 2131165506;
        public static final int sharing = 2131165507;
        public static final int similar_new = 2131165508;
        public static final int size_bg = 2131165509;
        public static final int splash_img1 = 2131165510;
        public static final int splash_img2 = 2131165511;
        public static final int storage = 2131165514;
        public static final int terms_of_service = 2131165515;
        public static final int txt = 2131165519;
        public static final int un_filter = 2131165520;
        public static final int unselect = 2131165521;
        public static final int video = 2131165522;
        public static final int video_optimization = 2131165523;
        public static final int video_play = 2131165524;
        public static final int xls = 2131165527;
        public static final int zip = 2131165528;

        private drawable() {
        }
    }

    public static final class font {
        public static final int bold = 2131230720;
        public static final int medium = 2131230721;
        public static final int regular = 2131230722;
        public static final int semi_bold = 2131230723;

        private font() {
        }
    }

    public static final class dimen {
        public static final int native_large_height = 2131101090;
        public static final int padding10dp = 2131101106;
        public static final int padding2dp = 2131101107;
        public static final int padding4dp = 2131101108;
        public static final int padding5dp = 2131101109;

        private dimen() {
        }
    }

    public static final class color {
        public static final int DetailsFont = 2131034112;
        public static final int bg_color = 2131034147;
        public static final int big_file_card = 2131034148;
        public static final int black = 2131034149;
        public static final int cardBg = 2131034164;
        public static final int cleanUpBg = 2131034169;
        public static final int colorDivider = 2131034171;
        public static final int cradSelection = 2131034185;
        public static final int divider = 2131034228;
        public static final int font1 = 2131034231;
        public static final int font_blue = 2131034232;
        public static final int font_gray = 2131034233;
        public static final int font_pink = 2131034234;
        public static final int green = 2131034237;
        public static final int native_ad_text_bg = 2131034897;
        public static final int native_install_btn_color = 2131034898;
        public static final int native_install_btn_press_color = 2131034899;
        public static final int native_large_bg = 2131034900;
        public static final int native_large_bg_stoke_color = 2131034901;
        public static final int native_large_button_bg = 2131034902;
        public static final int native_large_button_text_color = 2131034903;
        public static final int native_large_sub_text_color = 2131034904;
        public static final int native_large_text_color = 2131034905;
        public static final int native_med_bg = 2131034906;
        public static final int native_med_bg_grid = 2131034907;
        public static final int native_med_bg_stoke_color = 2131034908;
        public static final int native_med_button_bg = 2131034909;
        public static final int native_med_button_bg_grid = 2131034910;
        public static final int native_med_button_text_color = 2131034911;
        public static final int native_med_button_text_color_grid = 2131034912;
        public static final int native_med_sub_text_color = 2131034913;
        public static final int native_med_sub_text_color_grid = 2131034914;
        public static final int native_med_text_color = 2131034915;
        public static final int native_med_text_color_grid = 2131034916;
        public static final int native_rect_bg = 2131034917;
        public static final int native_rect_button_bg = 2131034918;
        public static final int native_rect_button_text_color = 2131034919;
        public static final int native_rect_sub_text_color = 2131034920;
        public static final int native_rect_text_color = 2131034921;
        public static final int next_bg = 2131034922;
        public static final int premiumBg = 2131034926;
        public static final int progressBar = 2131034935;
        public static final int purple_200 = 2131034936;
        public static final int purple_500 = 2131034937;
        public static final int purple_700 = 2131034938;
        public static final int ratingBarBackgroundColor = 2131034942;
        public static final int ratingBarColor = 2131034943;
        public static final int red = 2131034944;
        public static final int storage_progress2 = 2131034951;
        public static final int teal_200 = 2131034958;
        public static final int teal_700 = 2131034959;
        public static final int title_divider = 2131034960;
        public static final int trans = 2131034963;
        public static final int translittle = 2131034964;
        public static final int translittle2 = 2131034965;
        public static final int white = 2131034966;
        public static final int white_inapp = 2131034967;

        private color() {
        }
    }
}
