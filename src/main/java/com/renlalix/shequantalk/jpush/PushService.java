/*
 * An empty subclass of JPush's JCommonService that inherits all its behavior unchanged.
 */
package com.renlalix.shequantalk.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
