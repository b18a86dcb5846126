package com.demo;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

// 定义接口继承Library（在不改变本地库代码的情况下）
public interface CheckInterface  extends Library {
    // 这里是访问本地库so，后面跟的需要和你的本地代码对应，这里是checkMsg
    CheckInterface INSTANCE = Native.loadLibrary("checkMsg", CheckInterface.class);

    // 声明本地库的方法，这里需要注意，java的方法和c++的方法名值和参数类型都要对应的上
    void fuck(String a,PointerByReference buff,IntByReference lenBuff);

    // 登记接口
    // pointerId: 登记用的唯一码；s1: 以JSON文本形式表达的登记字符串；len: 登记字符串长度
    int regwebinfo(Pointer pointerId,String s1,int len);

    // 获取登记信息接口
    // pkcs10: 用户金锁的PKCS#10；a_p: 指针传递，用于返回数据；returnlen: 保存得到的数据长度
    int checkregweb(String pkcs10, PointerByReference a_p,IntByReference returnlen);

    // 用户检测接口
    // a_p: 指针传递，用于返回数据；returnlen: 保存得到的数据长度
    int checkadmin(String s, PointerByReference a_p,IntByReference returnlen);
}
