/*
 * Stand-in for the game's native side (the Cocos2d-x engine and its Lua scripts are not rebuilt).
 * Every native method that the Java code calls into the game lands here: it prints the call
 * through System.out as "[game] name(args)" and answers plainly. Built by the pom with gcc into
 * target/native/libgameside.so, which the examples and tests load with System.load.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *fmt, ...) {
    char line[2048];
    va_list args;
    va_start(args, fmt);
    vsnprintf(line, sizeof line, fmt, args);
    va_end(args);
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jobject out = (*env)->GetStaticObjectField(env, system,
            (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;"));
    jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println", "(Ljava/lang/String;)V");
    (*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}

/* Copies a Java string into buf ("null" for null). */
static const char *text(JNIEnv *env, jstring value, char *buf, size_t size) {
    if (value == NULL) {
        snprintf(buf, size, "null");
        return buf;
    }
    const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
    snprintf(buf, size, "%s", chars);
    (*env)->ReleaseStringUTFChars(env, value, chars);
    return buf;
}

#define BOOL(b) ((b) ? "true" : "false")

/* net.zallanor.init.zallaNor */
JNIEXPORT void JNICALL Java_net_zallanor_init_zallaNor_onCocos2dxTranslationPrepared(JNIEnv *env, jclass cls, jboolean isSuccess) {
    say(env, "[game] onCocos2dxTranslationPrepared(%s)", BOOL(isSuccess));
}

/* org.dalvaria.util.media.LuaInterFace */
JNIEXPORT void JNICALL Java_org_dalvaria_util_media_LuaInterFace_updateAudioSpeakState(JNIEnv *env, jclass cls, jboolean isSpeak) {
    say(env, "[game] updateAudioSpeakState(%s)", BOOL(isSpeak));
}

JNIEXPORT void JNICALL Java_org_dalvaria_util_media_LuaInterFace_pauseGameSound(JNIEnv *env, jclass cls) {
    say(env, "[game] pauseGameSound()");
}

JNIEXPORT void JNICALL Java_org_dalvaria_util_media_LuaInterFace_resumeGameSound(JNIEnv *env, jclass cls) {
    say(env, "[game] resumeGameSound()");
}

JNIEXPORT void JNICALL Java_org_dalvaria_util_media_LuaInterFace_sendAudioMessage(JNIEnv *env, jclass cls, jstring savePath) {
    char buf[1024];
    say(env, "[game] sendAudioMessage(%s)", text(env, savePath, buf, sizeof buf));
}

JNIEXPORT void JNICALL Java_org_dalvaria_util_media_LuaInterFace_finishAudioRecord(JNIEnv *env, jclass cls, jint state) {
    say(env, "[game] finishAudioRecord(%d)", (int) state);
}

/* The game lets every channel send voice messages. */
JNIEXPORT jboolean JNICALL Java_org_dalvaria_util_media_LuaInterFace_checkAudioSend(JNIEnv *env, jclass cls, jint channelType, jint gameId) {
    say(env, "[game] checkAudioSend(%d, %d)", (int) channelType, (int) gameId);
    return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_org_dalvaria_util_media_LuaInterFace_finishPlayVoiceCall(JNIEnv *env, jclass cls, jstring fileName) {
    char buf[1024];
    say(env, "[game] finishPlayVoiceCall(%s)", text(env, fileName, buf, sizeof buf));
}

/* com.talvidor.chatservice.controller.ChatServiceController */
JNIEXPORT void JNICALL Java_com_talvidor_chatservice_controller_ChatServiceController_doHostAction(JNIEnv *env, jclass cls,
        jstring action, jstring param1, jstring param2, jstring param3, jboolean flag) {
    char a[256], p1[1024], p2[1024], p3[1024];
    say(env, "[game] doHostAction(%s, %s, %s, %s, %s)", text(env, action, a, sizeof a), text(env, param1, p1, sizeof p1),
            text(env, param2, p2, sizeof p2), text(env, param3, p3, sizeof p3), BOOL(flag));
}
