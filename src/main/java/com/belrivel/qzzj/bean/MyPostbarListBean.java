/*
 * Declares no fields and, unlike the other types in this package, doesn't extend BaseResult.
 */
package com.belrivel.qzzj.bean;

public class MyPostbarListBean {
}
