/*
 * Calls the native fuck function in a loop. Each pass allocates a fresh native buffer holding the
 * system id, wraps it in a PointerByReference and passes it with a fixed registration text. It
 * then prints the buffer, frees it and sleeps. The first argument sets the number of passes, with
 * 0 meaning unbounded, and the second sets the pause in milliseconds.
 */
package com.demo.test;

import com.demo.CheckInterface;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.util.UUID;

public class Lru {
    
    public static void main(String[] args) throws Exception {
        // A UUID with its dashes removed gives a 32-character hex id, generated once and reused on
        // every pass.
        String systemid = UUID.randomUUID().toString().replaceAll("-","");
		int count = Integer.parseInt(args[0]);
		long pauseMillis = Long.parseLong(args[1]);
		
		String webinfo = "{\"systemName\":\"安全保密三员身份统一管理平台\",\"secmark\":\"秘密\",\"serverGLnet\":{\"ip\":\"10.20.0.53\",\"mac\":\"\"},\"serverBMnet\":{\"ip\":\"10.30.0.53\",\"mac\":\"\"},\"serverYWnet\":[],\"systype\":\"2\",\"serviceport\":\"8180\",\"appSingleLoginPath\":\"https://10.30.0.53:8180/sso/login\"}";

        String path = "/opt/jna/";

        System.out.println(path);
        System.setProperty( "jna.boot.library.path", path );
        System.setProperty( "jna.boot.library.name", "jnidispatch" );
        String libName = System.getProperty( "jna.boot.library.name", "jnidispatch" );
        String bootPath = System.getProperty( "jna.boot.library.path" );

        System.out.println("libName:"+libName);
        System.out.println("bootPath:"+bootPath);

        // The library search path and the JNA boot path are both /opt/jna/ here, set before the
        // first INSTANCE use.
        NativeLibrary.addSearchPath("checkMsg", path);

       
		// 0 表示无限循环
		if (count == 0 ) count = Integer.MAX_VALUE;
		// Negative counts skip the loop entirely.
		for (int i = 0; i < count; i++) 
            {
		Pointer pointerId = new Memory(64 * 1024 * 64);
                pointerId.setString(0, systemid);
                IntByReference lenBuff =new IntByReference();
                // buff starts out holding pointerId's address; lenBuff starts at 0.
                PointerByReference buff =new PointerByReference(pointerId);
                CheckInterface.INSTANCE.fuck(webinfo,buff,lenBuff);
        
                System.out.println("pointerId:"+pointerId);
                System.out.println("pointerIdValue:"+pointerId.getString(0)); 
                System.out.println("pointerIdValue:"+pointerId.getString(1000)); 
        
        
                freePointer(pointerId);
                Thread.sleep(pauseMillis); 
    }
    }
    
    //方法释放pointer
    private static void freePointer(Pointer pointer) { 
        long peer = Pointer.nativeValue(pointer); 
        Native.free(peer); 
        Pointer.nativeValue(pointer, 0); 
    }
}
