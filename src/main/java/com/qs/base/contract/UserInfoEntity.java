/*
 * Holds the student's profile as sixteen strings and carries it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the fields in one fixed order, and
 * CREATOR lets the framework rebuild the object from a parcel.
 */
package com.qs.base.contract;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The student's profile. Parcelable so it can be handed to the settings and profile screens
 * (extra "userInfoEntity"). isWrite and hasPw are "0" while the profile or the password is missing;
 * sex "1" is man; address holds the native place and company the education.
 */
public class UserInfoEntity implements Parcelable {
    private String phone;
    private String isWrite;
    private String hasPw;
    private String schoolName;
    private String schoolId;
    private String name;
    private String englishName;
    private String sex;
    private String email;
    private String birthday;
    private String address;
    private String company;
    private String qq;
    private String wechar;
    private String cardNumber;
    private String avatar;

    /**
     * Leaves every field null; the class has no setters, so the shown code fills fields only from
     * a parcel.
     */
    public UserInfoEntity() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; adding, removing or
     * moving a field on one side without the other shifts every later value into the wrong field.
     */
    protected UserInfoEntity(Parcel in) {
        phone = in.readString();
        isWrite = in.readString();
        hasPw = in.readString();
        schoolName = in.readString();
        schoolId = in.readString();
        name = in.readString();
        englishName = in.readString();
        sex = in.readString();
        email = in.readString();
        birthday = in.readString();
        address = in.readString();
        company = in.readString();
        qq = in.readString();
        wechar = in.readString();
        cardNumber = in.readString();
        avatar = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor; null fields are written as null
        // strings and read back as null.
        dest.writeString(phone);
        dest.writeString(isWrite);
        dest.writeString(hasPw);
        dest.writeString(schoolName);
        dest.writeString(schoolId);
        dest.writeString(name);
        dest.writeString(englishName);
        dest.writeString(sex);
        dest.writeString(email);
        dest.writeString(birthday);
        dest.writeString(address);
        dest.writeString(company);
        dest.writeString(qq);
        dest.writeString(wechar);
        dest.writeString(cardNumber);
        dest.writeString(avatar);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    /**
     * Required by Parcelable: the framework looks up this static field by name to rebuild
     * instances, so it must stay public static final and named CREATOR.
     */
    public static final Creator<UserInfoEntity> CREATOR = new Creator<UserInfoEntity>() {
        @Override
        public UserInfoEntity createFromParcel(Parcel in) {
            return new UserInfoEntity(in);
        }

        @Override
        public UserInfoEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the framework expects for typed
            // parcel arrays.
            return new UserInfoEntity[size];
        }
    };

    public String getPhone() {
        return phone;
    }

    public String getIsWrite() {
        return isWrite;
    }

    public String getHasPw() {
        return hasPw;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getName() {
        return name;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getSex() {
        return sex;
    }

    public String getEmail() {
        return email;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }

    public String getCompany() {
        return company;
    }

    public String getQq() {
        return qq;
    }

    public String getWechar() {
        return wechar;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getAvatar() {
        return avatar;
    }
}
