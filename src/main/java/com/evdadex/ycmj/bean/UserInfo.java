package com.evdadex.ycmj.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录用户信息（Index/login、thirdlogin、getUserInfo）。以 Parcelable 存进 MMKV 的 "dayu_user_info"，
 * 所以每个字段都写入并读回 Parcel。
 */
public class UserInfo implements Parcelable {
    private String id;
    private String token;
    private int level;
    private int auth_status;
    private String nickname;
    private String portrait_img;
    private String mobile;
    private String user_homepage_id;
    private String facilitator_id;
    private String fac_name;
    private String logo;
    private String fac_status;
    private String check_in;
    private String package_type;
    private String due_time;
    private String clues_num;
    private String cat_parent_id;

    public UserInfo() {
    }

    protected UserInfo(Parcel in) {
        id = in.readString();
        token = in.readString();
        level = in.readInt();
        auth_status = in.readInt();
        nickname = in.readString();
        portrait_img = in.readString();
        mobile = in.readString();
        user_homepage_id = in.readString();
        facilitator_id = in.readString();
        fac_name = in.readString();
        logo = in.readString();
        fac_status = in.readString();
        check_in = in.readString();
        package_type = in.readString();
        due_time = in.readString();
        clues_num = in.readString();
        cat_parent_id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(token);
        dest.writeInt(level);
        dest.writeInt(auth_status);
        dest.writeString(nickname);
        dest.writeString(portrait_img);
        dest.writeString(mobile);
        dest.writeString(user_homepage_id);
        dest.writeString(facilitator_id);
        dest.writeString(fac_name);
        dest.writeString(logo);
        dest.writeString(fac_status);
        dest.writeString(check_in);
        dest.writeString(package_type);
        dest.writeString(due_time);
        dest.writeString(clues_num);
        dest.writeString(cat_parent_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public int getLevel() {
        return level;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortrait_img() {
        return portrait_img;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUser_homepage_id() {
        return user_homepage_id;
    }

    public String getFacilitator_id() {
        return facilitator_id;
    }

    public String getFac_name() {
        return fac_name;
    }

    public String getLogo() {
        return logo;
    }

    public String getFac_status() {
        return fac_status;
    }

    public String getCheck_in() {
        return check_in;
    }

    public String getPackage_type() {
        return package_type;
    }

    public String getDue_time() {
        return due_time;
    }

    public String getClues_num() {
        return clues_num;
    }

    public String getCat_parent_id() {
        return cat_parent_id;
    }
}
