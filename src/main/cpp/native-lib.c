/*
 * native-lib: the JNI methods that AdConstant and VideoCompressActivity declare.
 * They hold strings that the app keeps out of its Java code (ad unit ids, encoder words). Those
 * strings are not written out here, so every method returns NULL; the callers' own null handling
 * then applies.
 */
#include <jni.h>

#define HIDDEN_STRING(cls, name) \
    JNIEXPORT jstring JNICALL Java_com_garrenia_photosvideo_##cls##_##name(JNIEnv *env, jclass clazz) { \
        (void) env; (void) clazz; \
        return NULL; \
    }

HIDDEN_STRING(utils_AdFolder_AdConstant, strAdFull)
HIDDEN_STRING(utils_AdFolder_AdConstant, strAdBanner)
HIDDEN_STRING(utils_AdFolder_AdConstant, strAdNative)
HIDDEN_STRING(activities_VideoCompressActivity, str_1vf)
HIDDEN_STRING(activities_VideoCompressActivity, str_1scale)
HIDDEN_STRING(activities_VideoCompressActivity, str_1force_1original_1aspect_1ratio)
HIDDEN_STRING(activities_VideoCompressActivity, str_1ow_1iw)
HIDDEN_STRING(activities_VideoCompressActivity, str_1c_1v)
HIDDEN_STRING(activities_VideoCompressActivity, str_1libx264)
HIDDEN_STRING(activities_VideoCompressActivity, str_1preset)
HIDDEN_STRING(activities_VideoCompressActivity, str_1faster)
HIDDEN_STRING(activities_VideoCompressActivity, str_1b_1v)
HIDDEN_STRING(activities_VideoCompressActivity, str_1filterv)
HIDDEN_STRING(activities_VideoCompressActivity, str_1i)
HIDDEN_STRING(activities_VideoCompressActivity, str_1mp4)
HIDDEN_STRING(activities_VideoCompressActivity, str_1ultrafast)
HIDDEN_STRING(activities_VideoCompressActivity, str_1vcodec)
HIDDEN_STRING(activities_VideoCompressActivity, str_1y)
