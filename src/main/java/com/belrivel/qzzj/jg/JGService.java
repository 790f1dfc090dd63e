/*
 * Empty JCommonService subclass that runs JPush's common service under this app's class.
 */
package com.belrivel.qzzj.jg;

import cn.jpush.android.service.JCommonService;

public class JGService extends JCommonService {
}
