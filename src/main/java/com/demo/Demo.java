/*
 * Runs one regwebinfo call: it sets JNA's library paths, writes the system id into a native
 * buffer, passes that buffer with the registration text, prints the buffer, then frees it by
 * address.
 */
package com.demo;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Pointer;

public class Demo {
    
    public static void main(String[] args) throws Exception {
        // Expects four arguments in this order; fewer throw ArrayIndexOutOfBoundsException.
        String systemid = args[0];
        String path = args[1];
        String soPath = args[2];
        String webinfo = args[3];

        System.out.println(path);
        // Must run before CheckInterface.INSTANCE is first touched, because loading it boots JNA's
        // dispatch library.
        System.setProperty( "jna.boot.library.path", path );
        System.setProperty( "jna.boot.library.name", "jnidispatch" );
        String libName = System.getProperty( "jna.boot.library.name", "jnidispatch" );
        String bootPath = System.getProperty( "jna.boot.library.path" );

        System.out.println("libName:"+libName);
        System.out.println("bootPath:"+bootPath);

        NativeLibrary.addSearchPath("checkMsg", soPath);

        // 64 * 1024 * 64 = 4,194,304 bytes.
        Pointer pointerId = new Memory(64 * 1024 * 64); 

        pointerId.setString(0, systemid); 
        
        CheckInterface.INSTANCE.regwebinfo(pointerId, webinfo, webinfo.length());
        
        System.out.println("pointerId:"+pointerId);
        System.out.println("pointerIdValue:"+pointerId.getString(0)); 
        // Reads from byte offset 1000 of the same buffer.
        System.out.println("pointerIdValue:"+pointerId.getString(1000)); 
        
        
        freePointer(pointerId); 
    }
    
    //方法释放pointer
    private static void freePointer(Pointer pointer) { 
        long peer = Pointer.nativeValue(pointer); 
        Native.free(peer); 
        Pointer.nativeValue(pointer, 0); 
    }
}
