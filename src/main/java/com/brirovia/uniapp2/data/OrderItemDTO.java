/*
 * Holds one order: its ids and status, the goods and chosen SKU with price, count and amounts, the
 * shop, the sharer and client contacts, QR codes, times, the payment proof and the order's
 * verification codes. It implements Serializable, so it can be passed as a whole. Only goodsNum
 * and goodsAmount have setters, so a caller can change the count and its amount on an instance
 * while every other value keeps what it was given.
 */
package com.brirovia.uniapp2.data;

import java.io.Serializable;
import java.util.List;

/**
 * One order (also the confirmation of a purchase, sent back as the body of order creation).
 */
public class OrderItemDTO implements Serializable {
    private long orderId;
    private String orderCode;
    private int orderStatus;
    private long goodsId;
    private String goodsName;
    private String goodsImg;
    private String goodsQrCode;
    private int goodsType;
    private int equityGoods;
    /**
     * Float money values are approximations: 19.9f is stored as 19.899999618…, so round before
     * showing or summing.
     */
    private float goodsPrice;
    private long skuId;
    private String skuName;
    private int goodsNum;
    private float goodsAmount;
    /**
     * Nothing ties goodsNum, goodsAmount and totalAmount together. For example, setGoodsNum(3)
     * leaves both amounts as they were, so a caller that changes the count must set goodsAmount
     * itself.
     */
    private float totalAmount;
    private long shopId;
    private String shopName;
    private String shopAddress;
    private String shopImg;
    private float shopScore;
    private int shopCommentsCount;
    /**
     * consumptionNums is text, not a number, so parse it before any arithmetic.
     */
    private String consumptionNums;
    private long sharer;
    private String sharerName;
    private String sharerPhone;
    private String clientName;
    private String clientPhone;
    private String qrCode;
    /**
     * This is a plain boolean and reads false when nothing set it.
     */
    private boolean hasUpdateAuth;
    private String createTime;
    private String payTime;
    private String payProof;
    /**
     * This list reads null when nothing filled it, so check it before iterating.
     */
    private List<WOCodeItemDTO> verificationCodeDTOList;

    public long getOrderId() {
        return orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsQrCode() {
        return goodsQrCode;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getEquityGoods() {
        return equityGoods;
    }

    public float getGoodsPrice() {
        return goodsPrice;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    /**
     * Replaces only the count. goodsAmount and totalAmount keep their previous values.
     */
    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public float getGoodsAmount() {
        return goodsAmount;
    }

    /**
     * Replaces only goodsAmount. totalAmount is not recomputed from it.
     */
    public void setGoodsAmount(float goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getShopImg() {
        return shopImg;
    }

    public float getShopScore() {
        return shopScore;
    }

    public int getShopCommentsCount() {
        return shopCommentsCount;
    }

    public String getConsumptionNums() {
        return consumptionNums;
    }

    public String getSharerName() {
        return sharerName;
    }

    public String getSharerPhone() {
        return sharerPhone;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public String getQrCode() {
        return qrCode;
    }

    public boolean isHasUpdateAuth() {
        return hasUpdateAuth;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayProof() {
        return payProof;
    }

    public List<WOCodeItemDTO> getVerificationCodeDTOList() {
        return verificationCodeDTOList;
    }
}
