package com.brirovia.uniapp2.event;

/**
 * 需要获取地理位置权限
 */
public class NeedGeoEvent {
}
