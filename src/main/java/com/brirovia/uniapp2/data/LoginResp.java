/*
 * Binds BaseResp's payload to Data, a user account record. Data is Serializable and holds
 * identity, account, shop, referrer and identity-card fields, plus nested commission and
 * certification objects and a list of area records. Each accessor only reads or overwrites one
 * field, with no validation or derived values, so callers see exactly what was stored. Lists and
 * nested objects are handed out by reference, so changes made through a getter's result alter this
 * Data.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.io.Serializable;
import java.util.List;

public class LoginResp extends BaseResp<LoginResp.Data> {
    /**
     * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
     * removing or retyping a field changes it, and older serialized Data then fails to read back.
     * Serialization also reaches the nested UserCommissionDTO and MembershipCertificationDTO
     * objects, which must themselves be serializable for writeObject to succeed when they are
     * non-null.
     */
    public static class Data implements Serializable {

        /**
         * The int flags here (readFlag, pushFlag, identityCardAudit, userStatus and isDelete)
         * default to 0 when absent, so an unset flag reads the same as an explicit 0.
         */
        private int readFlag;
        private UserCommissionDTO userCommissionDTO;
        /**
         * This is an int, unlike the long userId in CopartnerAreaDTO. Passing that long value here
         * needs a cast, which truncates anything above 2147483647.
         */
        private int userId;
        private String userCode;
        private String userName;
        private String loginName;
        private String password;
        private String token;
        private int pushFlag;
        private String userPhone;
        private String userAvatar;
        private String identityCardNumber;
        /**
         * The card start and end dates are plain strings, and nothing here parses them or checks
         * that the start comes before the end.
         */
        private String cardDateStart;
        private String openId;
        private String cardDateEnd;
        private String identityCardGender;
        private int identityCardAudit;
        /**
         * registShop is an int, while registShopCode and registShopName are strings. The three are
         * set independently and are not kept consistent with each other.
         */
        private int registShop;
        /**
         * recommendPeople is an int that is set independently of recommendCode and recommendName.
         */
        private int recommendPeople;
        /**
         * The level is stored as a String, unlike the int status fields.
         */
        private String userLevel;
        private int userStatus;
        private int isDelete;
        private String createTime;
        private String registShopCode;
        private String registShopName;
        private String recommendCode;
        private String recommendName;
        private MembershipCertificationDTO membershipCertificationDTO;
        /**
         * These lists stay null until they are set, so callers must handle an empty list and a
         * missing list as different states.
         */
        private List<CopartnerAreaDTO> copartnerAreaDTOS;
        private List<String> userIdentityCardImages;

        public int getReadFlag() {
            return readFlag;
        }

        public void setReadFlag(int readFlag) {
            this.readFlag = readFlag;
        }

        /**
         * Returns null when no commission object has been set.
         */
        public UserCommissionDTO getUserCommissionDTO() {
            return userCommissionDTO;
        }

        public void setUserCommissionDTO(UserCommissionDTO userCommissionDTO) {
            this.userCommissionDTO = userCommissionDTO;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getToken() {
            return token;
        }

        /**
         * The token is held as given, and nothing here checks that it is non-empty.
         */
        public void setToken(String token) {
            this.token = token;
        }

        public int getPushFlag() {
            return pushFlag;
        }

        public void setPushFlag(int pushFlag) {
            this.pushFlag = pushFlag;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        /**
         * The card number is stored verbatim, and no format check is applied.
         */
        public String getIdentityCardNumber() {
            return identityCardNumber;
        }

        public void setIdentityCardNumber(String identityCardNumber) {
            this.identityCardNumber = identityCardNumber;
        }

        public String getCardDateStart() {
            return cardDateStart;
        }

        public void setCardDateStart(String cardDateStart) {
            this.cardDateStart = cardDateStart;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getCardDateEnd() {
            return cardDateEnd;
        }

        public void setCardDateEnd(String cardDateEnd) {
            this.cardDateEnd = cardDateEnd;
        }

        public String getIdentityCardGender() {
            return identityCardGender;
        }

        public void setIdentityCardGender(String identityCardGender) {
            this.identityCardGender = identityCardGender;
        }

        public int getIdentityCardAudit() {
            return identityCardAudit;
        }

        public void setIdentityCardAudit(int identityCardAudit) {
            this.identityCardAudit = identityCardAudit;
        }

        public int getRegistShop() {
            return registShop;
        }

        public void setRegistShop(int registShop) {
            this.registShop = registShop;
        }

        public int getRecommendPeople() {
            return recommendPeople;
        }

        public void setRecommendPeople(int recommendPeople) {
            this.recommendPeople = recommendPeople;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }

        public int getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRegistShopCode() {
            return registShopCode;
        }

        public void setRegistShopCode(String registShopCode) {
            this.registShopCode = registShopCode;
        }

        public String getRegistShopName() {
            return registShopName;
        }

        public void setRegistShopName(String registShopName) {
            this.registShopName = registShopName;
        }

        public String getRecommendCode() {
            return recommendCode;
        }

        public void setRecommendCode(String recommendCode) {
            this.recommendCode = recommendCode;
        }

        public String getRecommendName() {
            return recommendName;
        }

        public void setRecommendName(String recommendName) {
            this.recommendName = recommendName;
        }

        public MembershipCertificationDTO getMembershipCertificationDTO() {
            return membershipCertificationDTO;
        }

        public void setMembershipCertificationDTO(MembershipCertificationDTO membershipCertificationDTO) {
            this.membershipCertificationDTO = membershipCertificationDTO;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to the result changes this Data.
         */
        public List<CopartnerAreaDTO> getCopartnerAreaDTOS() {
            return copartnerAreaDTOS;
        }

        public void setCopartnerAreaDTOS(List<CopartnerAreaDTO> copartnerAreaDTOS) {
            this.copartnerAreaDTOS = copartnerAreaDTOS;
        }

        /**
         * Like the area list, this returns the stored reference, which is shared with the caller.
         */
        public List<String> getUserIdentityCardImages() {
            return userIdentityCardImages;
        }

        /**
         * Keeps the caller's list reference, so later edits the caller makes to that list show up
         * here.
         */
        public void setUserIdentityCardImages(List<String> userIdentityCardImages) {
            this.userIdentityCardImages = userIdentityCardImages;
        }
    }
}
