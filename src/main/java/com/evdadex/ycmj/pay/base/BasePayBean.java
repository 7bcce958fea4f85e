/*
 * Empty serializable base type; BasePayWay requires its payment data to extend it.
 */
package com.evdadex.ycmj.pay.base;

import java.io.Serializable;

public class BasePayBean implements Serializable{

}
