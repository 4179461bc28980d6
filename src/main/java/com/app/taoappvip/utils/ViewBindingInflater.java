/*
 * Creates ViewBinding instances by reflection. findBindingClass walks up a class's generic
 * superclasses to the first parameterized one and picks its ViewBinding type argument. inflate
 * then invokes a static three-argument method on that class, named by the string factoryMethodName
 * decodes. decrypt, decodeHex and rc4 form a separate path that parses hex into bytes and runs
 * them through RC4 with a string key.
 */
package com.app.taoappvip.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class ViewBindingInflater {
    /**
     * Parses hex pairs with Integer.parseInt, so either letter case is accepted. With odd length,
     * decodeHex output is prepended and len grows by one: five digits give len 6 and three bytes.
     * result2 is the RC4 key, and the output bytes are read with the given charset.
     */
    public static String decrypt(String hex,String result2,String charset) throws UnsupportedEncodingException {
        int len = hex.length();
        byte[] array;
        if(len%2==1) {
            ++len;
            // 排除奇数个数的情况……
            hex = decodeHex("2d").concat(hex);
        }
        array = new byte[(len/2)];
        for(int i=0,j=0; i<len; i+=2,++j) {
            array[j] = (byte)Integer.parseInt(hex.substring(i,i+2),16);
        };
        hex = new String(rc4(result2,array),charset);
        return hex;
    }

    /**
     * Same scheme as DialogHelper.decode, but 0x1d is used both for the first byte and for the
     * chain.
     */
    private static String decodeHex(String hex) {
        try {
            int len = hex.length()/2;
            char[] chars = hex.toCharArray();
            byte[] result = new byte[len];
            for(int pos=0; pos<len; ++pos) {
                result[pos] = (byte)(("0123456789abcdef".indexOf(chars[2*pos])<<4)|"0123456789abcdef".indexOf(chars[2*pos+1]));
            };
            byte key = 0x1d;
            byte prev = (byte)(0x1d^result[0]);
            result[0] = prev;
            for(int pos=1; pos<len; ++pos) {
                prev = (byte)(prev^result[pos]^key);
                result[pos] = prev;
            };
            return new String(result, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same hex-and-chained-XOR scheme on a fixed input, with 0x47 for the first byte and 0x1f for
     * the chain. The result is the method name looked up by inflate.
     */
    public static String factoryMethodName() {
        try {
            int len = "2e181715120a0e".length()/2;
            char[] chars = "2e181715120a0e".toCharArray();
            byte[] result = new byte[len];
            for(int pos=0; pos<len; ++pos) {
                result[pos] = (byte)(("0123456789abcdef".indexOf(chars[2*pos])<<4)|"0123456789abcdef".indexOf(chars[2*pos+1]));
            };
            byte key = 0x1f;
            byte prev = (byte)(0x47^result[0]);
            result[0] = prev;
            for(int pos=1; pos<len; ++pos) {
                prev = (byte)(prev^result[pos]^key);
                result[pos] = prev;
            };
            return new String(result, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static ViewBinding inflateBinding(Class<?> clazz,LayoutInflater inflater, ViewGroup parent) {
        return inflate(findBindingClass(clazz), inflater, parent);
    }

    public static ViewBinding inflate(Class<?> bindingClass, LayoutInflater inflater, ViewGroup parent) {
        ViewBinding ret = null;
        if (bindingClass != null) {
            try {
                // The method must be public, because getMethod finds only public ones. It must
                // take a LayoutInflater, a ViewGroup and a boolean. It is invoked as static with
                // false as the boolean.
                Method method = bindingClass.getMethod(factoryMethodName(), LayoutInflater.class, ViewGroup.class, boolean.class);
                ret = (ViewBinding) method.invoke(null, inflater, parent, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A null bindingClass or any reflection failure leaves ret null, which requireNonNull
        // turns into a NullPointerException.
        return Objects.requireNonNull(ret);
    }

    /**
     * If several type arguments are ViewBinding classes the last one wins. If none is, null is
     * returned without looking further up.
     */
    public static Class<?> findBindingClass(Class<?> clazz) {
        Type superType = clazz.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) superType;
            Type[] types = Objects.requireNonNull(parameterizedType).getActualTypeArguments();
            Class<?> bindingClass = null;
            for (Type type : types) {
                if (type instanceof Class) {
                    if (ViewBinding.class.isAssignableFrom((Class<?>) type)) {
                        bindingClass = (Class<?>) type;
                    }
                }
            }
            return bindingClass;
        } else {
            // A non-parameterized superclass is searched recursively. Reaching Object, whose
            // generic superclass is null, makes requireNonNull throw.
            return findBindingClass((Class<?>) Objects.requireNonNull(superType));
        }
    }

    /**
     * RC4: key scheduling over a 256-byte box uses the bytes of aInput in the platform default
     * charset, then the keystream is XORed with each byte of aKeys. The same call therefore
     * reverses itself. An empty key nulls the box, so non-empty data then throws
     * NullPointerException, while empty data returns an empty array.
     */
    public static byte [] rc4(String aInput, byte[] aKeys){
        byte[] myKey = aInput.getBytes();
        byte[] myBox = new byte[256];
        for(int i=0; i<256; ++i)
            myBox[i] = (byte) i;
        byte[] myKeys=myKey;
        if(myKeys.length==0){
            myBox=null;
        }else{
            int j=0;
            for(int i=0; i<256; ++i){
                // The 0x00ff masks read bytes as unsigned 0 to 255, and the next line keeps j
                // modulo 256.
                j+=(0x00ff&myKeys[i%myKeys.length])+(0x00ff&myBox[i]);
                j&=0x00ff;
                byte myByte=myBox[i];
                myBox[i] = myBox[j];
                myBox[j] = myByte;
            }
        }
        int i = 0;
        int j = 0;
        byte[] myDatas = new byte[aKeys.length];
        for(int k=0; k<aKeys.length; ++k){
            // i is incremented before use, so the first keystream byte comes from box index 1.
            i++;
            i&=0x00ff;
            j+=(0x00ff&myBox[i]);
            j&=0x00ff;
            byte myByte=myBox[i];
            myBox[i] = myBox[j];
            myBox[j] = myByte;
            // The keystream byte sits at the sum of the two swapped entries modulo 256, e.g. 200 +
            // 100 gives index 44.
            int t = (0x00ff&myBox[i])+(0x00ff&myBox[j]);
            t&=0x00ff;
            myDatas[k] = (byte) (aKeys[k] ^ myBox[t]);
        }
        return myDatas;
    }
}
