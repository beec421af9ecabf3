/*
 * A Retrofit converter factory that serves only calls returning String and annotated with
 * TypeString, turning the response body into its full text.
 */
package com.sj33333.czwfd.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands the body of every method marked @TypeString to the caller as the raw String; the callers
 * parse it themselves.
 */
public class MyConverterFactory extends Converter.Factory {

    public static MyConverterFactory create() {
        return new MyConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Any other return type or annotation set returns null, which makes Retrofit ask the next
        // registered converter factory.
        if (type == String.class) {
            for (Annotation annotation : annotations) {
                if (annotation instanceof TypeString) {
                    return new Converter<ResponseBody, String>() {
                        @Override
                        public String convert(ResponseBody value) throws java.io.IOException {
                            try {
                                // string() reads the whole body into memory; the finally block
                                // closes the body even when reading fails.
                                return value.string();
                            } finally {
                                value.close();
                            }
                        }
                    };
                }
            }
        }
        return null;
    }
}
