package com.example.internalstaffspecial.conf;

import com.example.internalstaffspecial.bean.HomeBean;
import com.example.internalstaffspecial.bean.OperatorSimpleLogin;
import com.example.internalstaffspecial.bean.ProduceTwo;
import com.example.internalstaffspecial.bean.Product;
import com.example.internalstaffspecial.bean.Submit;

import java.util.ArrayList;
import java.util.List;

/**
 * Constants, and the statics that one screen fills and another reads.
 */
public class Config {

    /**
     * RESULT_STATE values sent by the backend.
     */
    public static final String STATE_SUCCESS = "1";
    public static final String STATE_ERROR = "0";

    /**
     * Form modes, passed as the int extra "type".
     */
    public static final int ADD = 1;
    public static final int EDIT = 2;
    public static final int SEE = 3;

    /**
     * Value of the isNewWayUploadImg* flags: the image is stored as a full URL.
     */
    public static final String YES = "YES";

    /**
     * Prefix of images stored by the backend (followed by e.g. "signFileImg/" and the file name).
     */
    public static final String BASE_IMAGE_URL = "http://backend.example/images/";

    /**
     * Aliyun OSS bucket for uploaded photos.
     */
    public static final String OSS_BUCKET_NAME = "staff-photos";

    /**
     * SharedPreferences keys of the saved login.
     */
    public static final String KEY_USERNAME = "username";
    public static final String KEY_PWD = "pwd";

    /**
     * Request code of every permission request (UiUtils.checkPermission).
     */
    public static final int PERMISSIONS_REQUEST_CODE = 1;

    // 登录
    public static OperatorSimpleLogin operatorSimpleLogin;
    public static OperatorSimpleLogin.ResultDataBean RESULTDATA;

    // 身份证识别结果和照片路径
    public static String NAME;
    public static String ADDRESS;
    public static String IDNUM;
    public static String SEX;
    public static String FRONTURL;
    public static String BACKURL;

    // 签名: file name on the server, and the local file
    public static String SIGN_PATH;
    public static String SIGN_LOACTION_PATH;

    // 区域: district + town + village text, village name and village id (-1 = none)
    public static String quyu;
    public static String cun;
    public static long cunId = -1;

    // 建筑面积平面图, 设计安装图
    public static String jianZhuMianJiPingMianTu;
    public static String sheJiAnZhuangTu;

    // Lists that other screens add to, so they start empty rather than null.
    public static List<HomeBean> home = new ArrayList<>();
    public static List<Product> mProducts = new ArrayList<>();
    public static List<ProduceTwo> mProduceTwos = new ArrayList<>();

    public static Submit.ProjectBean project;
    public static int count;
}
