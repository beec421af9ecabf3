// Stand-in for Umeng push (com.umeng.message): no registry serves it. A push message.
package com.umeng.message.entity;

public class UMessage {
}
