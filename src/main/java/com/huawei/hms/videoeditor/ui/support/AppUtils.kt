/*
 * Collects unrelated static helpers in AppUtils's companion; the instance side hands out fresh
 * LinkedHashMaps through Gson's ObjectConstructor and drops every log call it receives. The
 * helpers cover AES/CBC encryption that reports bad input by logging and returning an empty array
 * or null, logging gated by the shared logConfig switch and level, ViewBinding inflation found
 * through an owner's generic superclass, toasts, stream and file I/O, expiry checks and ID
 * generation. Shared state lives in companion fields: logConfig, one cached Toast reused by all
 * three toast helpers, and eight volatile Function slots. loadProvider fills a slot by reflection
 * and getMedia reads it by the same key, so getMedia gives null for a key until loadProvider has
 * succeeded for it. inflateBinding runs createBindingFromGeneric and then bindLifecycleOwner,
 * which acts only when the data binding classes can be loaded.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.gson.internal.ObjectConstructor
import com.huawei.hms.framework.common.Logger
import com.shield.meta.Guarded
import com.shield.runtime.ErrorReporter
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.InetAddress
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Random
import java.util.function.Function
import java.util.zip.Deflater
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner

@Guarded(ids = [0, 79, 80, 81, 82, 228, 83, 582])
class AppUtils : ObjectConstructor<Any>, LogSink {
    /**
     * Each call returns a new, empty map, so no two objects built through this constructor share
     * state; LinkedHashMap keeps entries in insertion order.
     */
    override fun construct(): Any {
        return LinkedHashMap<Any?, Any?>()
    }

    /**
     * Every LogSink callback here has an empty body, so messages routed to this sink are
     * discarded.
     */
    override fun onIdle() {}

    override fun logInfo(tag: String, message: String) {}

    override fun logError(tag: String, message: String) {}

    override fun logWarn(tag: String, message: String) {}

    override fun logDebug(tag: String, message: String) {}

    override fun logVerbose(tag: String, message: String) {}

    companion object {
        @Volatile
        @JvmField
        var cachedUuid: String? = null

        /**
         * The switch and threshold read by the *IfEnabled helpers and closeConnection: a message
         * passes only when enabled is true and the helper's fixed level is at least
         * logConfig.level.
         */
        @JvmField
        val logConfig: LogConfig = LogConfig()

        @Volatile
        @JvmField
        public var gdtFunction: Function<*, *>? = null

        @Volatile
        @JvmField
        public var ksFunction: Function<*, *>? = null

        @Volatile
        @JvmField
        public var mintegralFunction: Function<*, *>? = null

        @Volatile
        @JvmField
        public var admobFunction: Function<*, *>? = null

        @Volatile
        @JvmField
        public var baiduFunction: Function<*, *>? = null

        @Volatile
        @JvmField
        public var unityFunction: Function<*, *>? = null

        @Volatile
        @JvmField
        public var sigmobFunction: Function<*, *>? = null

        @Volatile
        @JvmField
        public var xiaomiFunction: Function<*, *>? = null

        /**
         * One Toast shared by all three show helpers: once created, later calls only change its
         * text, gravity and offset, so the duration and context of the first call stay in effect
         * for every later one. Toast.makeText needs a thread with a Looper, normally the main
         * thread.
         */
        @JvmField
        var toast: Toast? = null

        @Volatile
        @JvmField
        var checkDebug: Boolean = false

        /**
         * Uses fixed level 4: with logConfig.level 3 the message passes, with level 5 it is
         * dropped because 4 < 5; a null message is always dropped.
         */
        @JvmStatic
        fun logInfoIfEnabled(tag: String?, message: String?) {
            if (!logConfig.enabled || 4 < logConfig.level || message == null) return
            LogConfig.log(4, tag, message)
        }

        /**
         * Checks run in order and the first failure is logged and returns an empty array, so an
         * empty result can mean bad input, a cipher failure or a genuinely empty plaintext.
         */
        @JvmStatic
        fun decryptAes(
            encryptedContent: ByteArray?,
            secretKey: ByteArray?,
            iv: ByteArray?
        ): ByteArray {
            if (encryptedContent == null) {
                Log.e("CBC", "decrypt 6 content is null")
                return ByteArray(0)
            }

            if (encryptedContent.isEmpty()) {
                Log.e("CBC", "decrypt 6 content length is 0")
                return ByteArray(0)
            }

            if (secretKey == null) {
                Log.e("CBC", "decrypt 6 key is null")
                return ByteArray(0)
            }

            if (secretKey.size < 16) {
                Log.e("CBC", "decrypt 6 key length is error")
                return ByteArray(0)
            }

            if (iv == null) {
                Log.e("CBC", "decrypt 6 iv is null")
                return ByteArray(0)
            }

            if (iv.size < 16) {
                Log.e("CBC", "decrypt 6 iv length is error")
                return ByteArray(0)
            }

            // SecretKeySpec takes the whole array, and AES accepts only 16, 24 or 32 bytes, so a
            // key of, say, 20 bytes passes the length check above but fails in init with
            // InvalidKeyException.
            val skeySpec = SecretKeySpec(secretKey, "AES")
            return try {
                // 创建密码器
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                // The IV must be exactly one 16-byte block; a longer one makes init throw
                // InvalidAlgorithmParameterException, which the catch below turns into an empty
                // array.
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, IvParameterSpec(iv))
                // doFinal strips PKCS5 padding; ciphertext whose length is not a multiple of 16
                // raises IllegalBlockSizeException, and a wrong key or IV usually shows up as
                // BadPaddingException.
                cipher.doFinal(encryptedContent)
            } catch (e: NoSuchAlgorithmException) {
                // Each checked cipher exception is logged and mapped to an empty array; unchecked
                // exceptions are not caught and reach the caller.
                Log.e("CBC", "NoSuchAlgorithmException: " + e.message)
                ByteArray(0)
            } catch (e: NoSuchPaddingException) {
                Log.e("CBC", "NoSuchPaddingException: " + e.message)
                ByteArray(0)
            } catch (e: InvalidKeyException) {
                Log.e("CBC", "InvalidKeyException: " + e.message)
                ByteArray(0)
            } catch (e: InvalidAlgorithmParameterException) {
                Log.e(
                    "CBC",
                    "InvalidAlgorithmParameterException: " + e.message
                )
                ByteArray(0)
            } catch (e: IllegalBlockSizeException) {
                Log.e("CBC", "IllegalBlockSizeException: " + e.message)
                ByteArray(0)
            } catch (e: BadPaddingException) {
                Log.e("CBC", "BadPaddingException: " + e.message)
                Log.e("CBC", "key is not right")
                ByteArray(0)
            }
        }

        /**
         * Unlike logDebugIfEnabled, this ignores logConfig's switch and level and drops only null
         * messages.
         */
        @JvmStatic
        fun logDebugIfNotNull(tag: String?, message: String?) {
            if (message != null) {
                LogConfig.log(5, tag, message)
            }
        }

        /**
         * Mirrors decryptAes with the same length checks and the same empty-array result on
         * failure.
         */
        @JvmStatic
        fun encryptAes(
            content: ByteArray?,
            key: ByteArray?,
            iv: ByteArray?
        ): ByteArray {
            if (content == null) {
                Log.e("CBC", "encrypt 6 content is null")
                return ByteArray(0)
            }
            if (content.isEmpty()) {
                Log.e("CBC", "encrypt 6 content length is 0")
                return ByteArray(0)
            }
            if (key == null) {
                Log.e("CBC", "encrypt 6 key is null")
                return ByteArray(0)
            }
            if (key.size < 16) {
                Log.e("CBC", "encrypt 6 key length is error")
                return ByteArray(0)
            }
            // The non-null assertion means a null iv throws NullPointerException here instead of
            // returning an empty array.
            if (iv!!.size < 16) {
                Log.e("CBC", "encrypt 6 iv length is error")
                return ByteArray(0)
            }
            val skeySpec = SecretKeySpec(key, "AES")
            return try {
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                // Mode 1 is Cipher.ENCRYPT_MODE. PKCS5 padding always adds 1 to 16 bytes, so 20
                // bytes of content give 32 bytes of output and 32 bytes give 48.
                cipher.init(1, skeySpec, IvParameterSpec(iv))
                cipher.doFinal(content)
            } catch (e: NoSuchAlgorithmException) {
                Log.e("CBC", "NoSuchAlgorithmException: " + e.message)
                ByteArray(0)
            } catch (e: NoSuchPaddingException) {
                Log.e("CBC", "NoSuchPaddingException: " + e.message)
                ByteArray(0)
            } catch (e: InvalidKeyException) {
                Log.e("CBC", "InvalidKeyException: " + e.message)
                ByteArray(0)
            } catch (e: InvalidAlgorithmParameterException) {
                Log.e(
                    "CBC",
                    "InvalidAlgorithmParameterException: " + e.message
                )
                ByteArray(0)
            } catch (e: IllegalBlockSizeException) {
                Log.e("CBC", "IllegalBlockSizeException: " + e.message)
                ByteArray(0)
            } catch (e: BadPaddingException) {
                Log.e("CBC", "BadPaddingException: " + e.message)
                ByteArray(0)
            }
        }

        /**
         * Same gate as logInfoIfEnabled at level 5: logConfig.level 5 or lower lets it through, 6
         * drops it.
         */
        @JvmStatic
        fun logDebugIfEnabled(tag: String?, message: String?) {
            if (!logConfig.enabled || 5 < logConfig.level || message == null) return
            LogConfig.log(5, tag, message)
        }

        @JvmStatic
        fun getPrefsValue(count: Long): String {
            // Rounds to the nearest thousand, million or billion, halves away from zero, using
            // truncating division: 1499 gives 1 thousand, 999499 gives 999 thousand, and 999500
            // moves to the million branch, giving (999500 + 500000) / 1000000 = 1. On the negative
            // side -1500 gives (-2000) / 1000 = -2, and 0 gives 0.
            val sign =
                if (count <= -999500000L) {
                    (count - 500000000) / 1000000000
                } else if (count <= -999500L) {
                    (count - 500000) / 1000000
                } else if (count <= 0L) {
                    (count - 500) / 1000
                } else if (count < 999500L) {
                    (count + 500) / 1000
                } else if (count < 999500000L) {
                    (count + 500000) / 1000000
                } else {
                    (count + 500000000) / 1000000000
                }
            return String.format("", *arrayOf<Any>(sign.toString()))
        }

        /**
         * Returns the slot for one of the eight keys; a null id, an unknown key or a key that
         * loadProvider has not filled yet gives null.
         */
        @JvmStatic
        fun getMedia(id: String?): Function<*, *>? {
            if (id == null) return null
            return when (id) {
                "gdt" -> gdtFunction
                "ks" -> ksFunction
                "mintegral" -> mintegralFunction
                "admob" -> admobFunction
                "baidu" -> baiduFunction
                "unity" -> unityFunction
                "sigmob" -> sigmobFunction
                "xiaomi" -> xiaomiFunction
                else -> null
            }
        }

        /**
         * Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean) with
         * attachToParent false, so the new view gets the parent's layout params but is not added
         * to the parent.
         */
        @JvmStatic
        fun inflateBinding(parent: ViewGroup, owner: Any): ViewBinding {
            val inflater = LayoutInflater.from(parent.context)
            val binding = createBindingFromGeneric(owner) { vb: Class<ViewBinding> ->
                vb.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, parent, false) as ViewBinding
            }
            bindLifecycleOwner(binding, owner)
            return binding
        }

        /**
         * Builds className through its no-argument constructor, applies it once to a two-entry
         * SparseArray, and stores the returned Function in the slot for providerName. Returns
         * false when either object is not a java.util.function.Function; any Throwable, errors
         * included, is passed to ErrorReporter and also gives false.
         */
        @JvmStatic
        fun loadProvider(className: String, providerName: String): Boolean {
            return try {
                // 反射创建 Function 实现类实例
                val instance = Class.forName(className).newInstance()

                if (instance is Function<*, *>) {
                    // 构造 Function 参数
                    @Suppress("UNCHECKED_CAST")
                    val function = instance as Function<Any, Any?>
                    // The loaded Function decides what it reads from these two entries; this
                    // method passes them as given.
                    val params = SparseArray<Any>().apply {
                        put(-99999987, 9000)
                        put(-99999985, Any::class.java)
                    }

                    // 执行 Function 包装逻辑，获取 Function 实例
                    val reflectedFunction = function.apply(params)

                    // 类型检查并赋值
                    if (reflectedFunction is Function<*, *>) {
                        // An unknown providerName stores nothing, yet the method still returns
                        // true below.
                        when (providerName) {
                            "ks" -> ksFunction = reflectedFunction
                            "gdt" -> gdtFunction = reflectedFunction
                            "baidu" -> baiduFunction = reflectedFunction
                            "mintegral" -> mintegralFunction = reflectedFunction
                            "admob" -> admobFunction = reflectedFunction
                            "sigmob" -> sigmobFunction = reflectedFunction
                            "unity" -> unityFunction = reflectedFunction
                            "xiaomi" -> xiaomiFunction = reflectedFunction
                            else -> {}
                        }
                    } else {
                        return false
                    }

                    true
                } else {
                    false
                }
            } catch (e: Throwable) {
                ErrorReporter.report(e)
                false
            }
        }

        /**
         * Returns true only for a non-VIP user whose stored count for flag has reached the stored
         * maximum: count 3 and maximum 3 give true, count 2 gives false, and a VIP state always
         * gives false. The VIP match is case-sensitive, and either missing value makes the
         * non-null assertion throw NullPointerException.
         */
        @JvmStatic
        fun isTimesExceeded(flag: String): Boolean {
            // 用户状态
            val userType = g70.c("USER_STATES", "USER_STATES_NOTLOGIN")
            // 是否是vip用户
            val yunIsVip = userType.equals("USER_STATES_VIP", false)
            // 当前次数
            val number = g70.b(flag)!!
            Log.i("=====", "mNumberTimes:$number")
            // 最大次数
            val maxNumber = g70.b("MAX_TIMES")!!
            return (number >= maxNumber) && !yunIsVip
        }

        /** The app's versionName from its package info; "" when it cannot be read. */
        @JvmStatic
        fun getVersionName(context: Context): String {
            return try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: Exception) {
                ""
            }
        }

        /** The app's versionCode from its package info; 0 when it cannot be read. */
        @JvmStatic
        fun getVersionCode(context: Context): Int {
            return try {
                // Any failure, including an unknown package, gives 0 through the catch below.
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, 0).versionCode
            } catch (e: Exception) {
                0
            }
        }

        /**
         * Mirrors a default-argument bitmask: when bit 1 is set, the passed context is discarded
         * and the job runs in the scope's own context, and a null context is treated the same way.
         * Example: mask 1 with Dispatchers.IO launches without IO; mask 0 or 2 keeps IO.
         */
        @JvmStatic
        fun launchCoroutine(
            scope: CoroutineScope,
            context: CoroutineContext?,
            block: suspend CoroutineScope.() -> Unit,
            mask: Int
        ): Job {
            var requestedContext: CoroutineContext? = context
            if (mask and 1 != 0) {
                requestedContext = EmptyCoroutineContext
            }
            // Bit 2 keeps the default start. launch combines the scope's context with the requested
            // one and adds Dispatchers.Default when no dispatcher is present.
            return scope.launch(requestedContext ?: EmptyCoroutineContext, CoroutineStart.DEFAULT, block)
        }

        /**
         * Throws IllegalArgumentException with no message when value is false; true returns
         * normally.
         */
        @JvmStatic
        fun requireTrue(value: Boolean) {
            if (!value) {
                throw IllegalArgumentException()
            }
        }

        /**
         * The match is exact and case-sensitive: only "GET" and "HEAD" give false, so "POST",
         * "DELETE" and also a lower-case "get" give true.
         */
        @JvmStatic
        fun isWriteMethod(method: String): Boolean {
            return when (method) {
                "GET", "HEAD" -> false
                else -> true
            }
        }

        @JvmStatic
        fun resumeWithResult(carrier: Result<Any?>, continuation: Continuation<Any?>, isCoroutine: Boolean) {
            // The carried failure or value resumes the continuation; a dispatched continuation
            // enters and leaves its thread context itself when it runs.
            continuation.resumeWith(carrier)
        }

        /**
         * No arguments give an empty set and one gives a read-only singleton; more arguments give
         * a LinkedHashSet that keeps first-seen order and drops duplicates, so (a, b, a) gives {a,
         * b}. Null elements are kept.
         */
        @JvmStatic
        fun toSetOf(vararg elements: Any?): Set<Any?> {
            return when {
                elements.size > 0 -> when (elements.size) {
                    0 -> emptySet()
                    1 -> Collections.singleton(elements[0])
                    else -> LinkedHashSet<Any?>(elements.size).apply {
                        for (i in elements.indices) add(elements[i])
                    }
                }
                else -> emptySet()
            }
        }

        /**
         * Gravity 80 is Gravity.BOTTOM, and the y offset turns 64 dp into pixels rounded to
         * nearest: density 2.0 gives 128.5, stored as 128, and density 2.75 gives 176. A null
         * context returns without showing anything.
         */
        @JvmStatic
        fun showToastBottom(context: Context?, msg: String?) {
            if (context == null) return
            if (toast == null) {
                toast = Toast.makeText(context, msg, Toast.LENGTH_LONG)
            } else {
                toast!!.setText(msg)
            }
            toast!!.setGravity(80, 0, (context.resources.displayMetrics.density * 64.0f + 0.5f).toInt())
            toast!!.show()
        }

        /**
         * Gravity 17 is Gravity.CENTER with no offset; the LENGTH_LONG duration applies only when
         * this call creates the shared toast.
         */
        @JvmStatic
        fun showToastCenter(context: FragmentActivity?, msg: String?) {
            if (context == null) return
            if (toast == null) {
                toast = Toast.makeText(context, msg, Toast.LENGTH_LONG)
            } else {
                toast!!.setText(msg)
            }
            toast!!.setGravity(17, 0, 0)
            toast!!.show()
        }

        /**
         * Same as showToastCenter but asks for LENGTH_SHORT, which applies only when this call
         * creates the shared toast.
         */
        @JvmStatic
        fun showShortToastCenter(context: Context?, msg: String?) {
            if (context == null) return
            if (toast == null) {
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
            } else {
                toast!!.setText(msg)
            }
            toast!!.setGravity(17, 0, 0)
            toast!!.show()
        }

        /**
         * Rethrows only errors the JVM cannot recover from; any other throwable returns normally
         * and is left to the caller.
         */
        @JvmStatic
        fun rethrowFatal(e: Throwable) {
            when (e) {
                is VirtualMachineError -> throw e // JVM 错误，如 OutOfMemoryError
                is ThreadDeath -> throw e         // 线程终止信号
                is LinkageError -> throw e        // 类链接错误
            }
        }

        /**
         * Returns COROUTINE_SUSPENDED when the block suspends, and the result then reaches
         * completion later; when it finishes without suspending, its result is returned directly
         * and completion is not resumed for it.
         */
        @JvmStatic
        fun executeCoroutineUndispatched(
            context: Element,
            invoke: suspend CoroutineScope.() -> Any?,
            completion: Continuation<Any?>
        ): Any? {
            // withContext merges the context, fails when the job is no longer active, runs the block
            // undispatched when the dispatcher is unchanged and dispatches it otherwise.
            return (suspend { withContext(context, invoke) }).startCoroutineUninterceptedOrReturn(completion)
        }

        /**
         * Walks from the owner's class up through its superclasses, and at each parameterized
         * superclass tries the type arguments in order until one inflates. For class HomeFragment
         * : BaseFragment<String, FragmentHomeBinding>, String has no matching inflate, so
         * NoSuchMethodException moves on to FragmentHomeBinding. Arguments that are not plain
         * classes, such as type variables, fail the cast and are skipped the same way.
         */
        @JvmStatic
        fun createBindingFromGeneric(genericOwner: Any, bindingInflater: (Class<ViewBinding>) -> ViewBinding): ViewBinding {
            var clazz: Class<*>? = genericOwner.javaClass
            var genericSuperclass: Type? = clazz?.genericSuperclass

            while (clazz != null) {
                if (genericSuperclass is ParameterizedType) {
                    val arguments = genericSuperclass.actualTypeArguments
                    for (aClass in arguments) {
                        try {
                            @Suppress("UNCHECKED_CAST")
                            return bindingInflater(aClass as Class<ViewBinding>)
                        } catch (_: NoSuchMethodException) {
                        } catch (_: ClassCastException) {
                        } catch (e: InvocationTargetException) {
                            // Failures thrown inside inflate arrive wrapped, possibly more than
                            // once; unwrapping rethrows the real cause instead of trying the next
                            // argument.
                            var targetException = e.targetException
                            while (targetException is InvocationTargetException) {
                                targetException = targetException.targetException
                            }
                            throw targetException ?: IllegalArgumentException("ViewBinding generic was found, but creation failed.")
                        }
                    }
                }
                clazz = clazz.superclass
                genericSuperclass = clazz?.genericSuperclass
            }

            // Reached when no superclass in the chain carries a usable ViewBinding argument.
            throw IllegalArgumentException("There is no generic of ViewBinding.")
        }

        /** androidx.databinding.ViewDataBinding, or null where it cannot load (no DataBindingComponent). */
        private val viewDataBindingClass: Class<*>? by lazy {
            // by lazy caches the lookup, including a null outcome, so Class.forName runs only
            // once.
            try {
                Class.forName("androidx.databinding.ViewDataBinding")
            } catch (e: Throwable) {
                null
            }
        }

        /**
         * Acts only when the binding is a ViewDataBinding and the owner is a ComponentActivity or
         * a Fragment; any other owner is left unbound. A Fragment's viewLifecycleOwner throws
         * IllegalStateException before onCreateView or after onDestroyView, so this must run while
         * the fragment's view lifecycle exists.
         */
        @JvmStatic
        fun bindLifecycleOwner(binding: ViewBinding, owner: Any) {
            val dataBindingClass = viewDataBindingClass ?: return
            if (dataBindingClass.isInstance(binding)) {
                val lifecycleOwner: LifecycleOwner = when (owner) {
                    is ComponentActivity -> owner
                    is Fragment -> owner.viewLifecycleOwner
                    else -> return
                }
                dataBindingClass.getMethod("setLifecycleOwner", LifecycleOwner::class.java)
                    .invoke(binding, lifecycleOwner)
            }
        }

        /**
         * Returns -1 when the preference is disabled or either host address has no record, 1 when
         * the source's first recorded value is smaller than the target's, and 0 otherwise.
         * Example: source [20, ...] and target [35, ...] give 20 - 35 < 0, so 1; equal values give
         * 0.
         */
        @JvmStatic
        fun compareInetAddress(sourceAddress: InetAddress, targetAddress: InetAddress): Int {
            val preference = DnsPreference.Holder.INSTANCE
            var flag = -1
            if (preference.enabled) {
                val recorder = preference.recorder
                if (recorder.records.containsKey(sourceAddress.hostAddress)
                    && recorder.records.containsKey(targetAddress.hostAddress)) {
                    val source = recorder.records[sourceAddress.hostAddress]
                    flag = 0
                    if (source!![0] - recorder.records[targetAddress.hostAddress]!![0] < 0) {
                        flag = 1
                    }
                }
            }
            return flag
        }

        @JvmStatic
        fun resultCodeMessage(): String {
            // The code is normalized before its status and memo are looked up, and the result part
            // is left empty.
            val code = PayResultStatus.normalize(6001)
            return formatResult(PayResultStatus.statusOf(code), PayResultStatus.memoOf(code), "")
        }

        /**
         * Produces resultStatus={status};memo={memo};result={result}; a null memo or result is
         * appended as the text null, so formatResult(1, "ok", null) gives
         * resultStatus={1};memo={ok};result={null}.
         */
        @JvmStatic
        fun formatResult(status: Int, memo: String?, result: String?): String {
            val sb = StringBuilder()
            sb.append("resultStatus={")
            sb.append(status)
            sb.append("};memo={")
            sb.append(memo)
            sb.append("};result={")
            return sb.append(result).append("}").toString()
        }

        /**
         * Buffers all bytes first and decodes them as UTF-8 once at the end, so a multi-byte
         * character split across two 1024-byte reads stays intact. The input stream is not closed
         * here; the caller keeps ownership of it.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readStream(inputStream: InputStream): String {
            val outputStream: ByteArrayOutputStream = ByteArrayOutputStream()
            try {
                val buf = ByteArray(1024)
                while (true) {
                    val cnt: Int = inputStream.read(buf)
                    if (cnt != -1) {
                        outputStream.write(buf, 0, cnt)
                    } else {
                        return outputStream.toString("UTF-8")
                    }
                }
            } finally {
                closeQuietly(outputStream)
            }
        }

        /**
         * Derives the key and IV through AesKeyUtil, encrypts the UTF-8 bytes with AES/CBC/PKCS5
         * and returns upper-case hex. A null input or any failure is swallowed and gives null,
         * because the non-null assertion throws inside the try. If the IV derivation throws,
         * ByteArray(16) is used instead.
         */
        @JvmStatic
        fun encryptHex(`in`: String?): String? {
            var result: ByteArray? = null
            try {
                val raw = AesKeyUtil.generateKey(byteArrayOf())
                val input = `in`!!.toByteArray()
                val skeySpec = SecretKeySpec(raw, "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                var iv: ByteArray
                try {
                    iv = AesKeyUtil.generateKey(ByteCodec.digest("".toByteArray(charset("UTF-8"))))
                } catch (e: Exception) {
                    iv = ByteArray(16)
                }
                cipher.init(1, skeySpec, IvParameterSpec(iv))
                result = cipher.doFinal(input)
            } catch (e: java.lang.Exception) {

            }
            if (result != null) {
                val capacity = result.size * 2
                val sb = StringBuffer(capacity)
                for (b in result) {
                    // The and 0x0f after the shift undoes sign extension: byte 0xAF is -81, shr 4
                    // gives -6, and masking gives 10, which is 'A'; the low nibble 0xF gives 'F'.
                    // The result has two characters per byte, so its length is a multiple of 32.
                    sb.append("0123456789ABCDEF"[(b.toInt() shr 4) and 0x0f])
                    sb.append("0123456789ABCDEF"[b.toInt() and 0x0f])
                }
                return sb.toString()
            } else {
                return null
            }
        }

        /**
         * Returns null when the file does not exist. Lines are joined with no separators because
         * readLine strips line endings, so a file holding a, newline, b gives "ab". An IOException
         * while opening gives an empty string, and one midway gives the text read so far; a null
         * fileName makes the File constructor throw NullPointerException, which is not caught.
         */
        @JvmStatic
        fun readFileLines(filePath: String?, fileName: String?): String? {
            var bufferReader: BufferedReader? = null
            var tempBuffer: String?
            var content = StringBuilder()
            try {
                val file = File(filePath, fileName)
                if (!file.exists()) {
                    return null
                }

                bufferReader = BufferedReader(InputStreamReader(FileInputStream(file), "UTF-8"))
                while (bufferReader.readLine().also { tempBuffer = it } != null) {
                    content.append(tempBuffer)
                }
            } catch (e: IOException) {
                // do nothing
            } finally {
                try {
                    bufferReader?.close()
                } catch (e: Throwable) {
                    // do nothing
                }
            }
            return content.toString()
        }

        /**
         * A null argument is ignored and an IOException is only logged at debug level; other
         * exceptions from close still propagate.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            closeable?.let {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    logDebugIfEnabled("", "closeQuietly(): Exception when closing the closeable!")
                }
            }
        }

        /**
         * FileOutputStream truncates an existing file and creates a missing one, but not missing
         * parent directories; that case raises FileNotFoundException, which is only logged. The
         * stream is closed on every path.
         */
        @JvmStatic
        fun saveInfoToFile(file: File, content: String) {
            var fos: FileOutputStream? = null
            try
            {
                    fos = FileOutputStream(file)
                    fos.write(content.toByteArray(charset("UTF-8")))
                    fos.flush()
            } catch (e: FileNotFoundException) {
                logDebugIfEnabled("", "saveInfoToFile(): No files need to be read")
            } catch (e: IOException){
                logDebugIfEnabled("", "saveInfoToFile(): io exc from write info to file!")
            }finally {
                closeQuietly(fos)
            }
        }

        /**
         * Closing the input stream first releases the response body; getInputStream throws for
         * error responses and when no connection can be made, which is caught so that disconnect
         * still runs.
         */
        @JvmStatic
        fun closeConnection(connHttp: HttpURLConnection) {
            try {
                connHttp.inputStream.close()
            } catch (e: Exception) {
                logDebugIfEnabled("", ("closeQuietly(): Exception when connHttp.getInputStream()!"
                        + ",There may be no network, or no INTERNET permission"))
            }
            connHttp.disconnect()
            // The same gate as the *IfEnabled helpers at fixed level 3.
            if (logConfig.enabled && 3 >= logConfig.level) {
                LogConfig.log(3, "", " connHttp disconnect")
            }
        }

        /**
         * Ignores logConfig's switch and level and drops only a null message, like
         * logDebugIfNotNull.
         */
        @JvmStatic
        fun logInfoWithoutTag(msg: String?) {
            if (msg != null) {
                LogConfig.log(4, "", msg)
            }
        }

        /**
         * Read-only media also counts as available, so a caller that needs to write has to check
         * for MEDIA_MOUNTED itself.
         */
        @JvmStatic
        fun isExternalStorageAvailable(): Boolean {
            val state = Environment.getExternalStorageState()
            return (state != null && !state.isEmpty()
                    && (state == Environment.MEDIA_MOUNTED || state == Environment.MEDIA_MOUNTED_READ_ONLY)
                    && Environment.getExternalStorageDirectory() != null)
        }

        /**
         * Compares epoch milliseconds with System.currentTimeMillis(): a null expire counts as
         * expired, and expire equal to now or later counts as not expired, so now + 1 gives false
         * and now - 1 gives true.
         */
        @JvmStatic
        fun isSpExpire(expire: Long?): Boolean {
            if (expire == null) {
                Logger.v(
                    "",
                    "Method isTimeExpire input param expireTime is null."
                )
                return true
            }
            try {
                val now = System.currentTimeMillis()
                if (expire - now >= 0) {
                    Logger.i("", "isSpExpire false.")
                    return false
                } else {
                    Logger.i("", "isSpExpire true.")
                }
            } catch (e: NumberFormatException) {
                Logger.v(
                    "",
                    "isSpExpire spValue NumberFormatException."
                )
            }
            return true
        }

        /**
         * The result is inverted from the name: true means privacy consent or authInfo is missing,
         * the listener (when given) receives a UiError with code -6, and the caller must stop;
         * false means both are present.
         */
        @JvmStatic
        fun checkQqPermission(tag: String?, completable: IUiListener?): Boolean {
            // 未授权时通知回调并返回 true
            if (!(PrivacyConfig.agreed && !TextUtils.isEmpty(PrivacyConfig.authInfo))) {
                SdkLogger.warn(tag, "permission not granted")
                if (completable != null) {
                    completable.onError(UiError(-6, "用户未授权，暂时无法使用QQ登录及分享等功能", "用户未授权，暂时无法使用QQ登录及分享等功能"))
                }
                return true
            }
            return false
        }

        /**
         * Returns cipher.blockSize bytes, 16 for AES, and a zero block size gives an empty array.
         * Output byte j is a random byte ANDed with the seed character at index (block + j) modulo
         * the seed length, masked to 7 bits, so every output byte has its top bit clear. Example
         * with seed "ab" and block 16: out[0] is random[0] AND 0x61 ('a'). A null or empty seed is
         * replaced with the text of a random double.
         */
        @JvmStatic
        fun generateIv(cipher: Cipher, seed: String?): ByteArray {
            val random = SecureRandom()
            val block = cipher.blockSize
            val strSeed: String = if (TextUtils.isEmpty(seed)) {
                random.nextDouble().toString()
            } else {
                seed!!
            }
            val `in` = ByteArray(block * 2)
            val out = ByteArray(block)
            random.nextBytes(out)
            for (i in 1 until block * 2) {
                `in`[i] = (strSeed.codePointAt(i % strSeed.length) and 0x7F).toByte()
                if (i >= block) {
                    `in`[i] = (out[i - block].toInt() and `in`[i].toInt()).toByte()
                }
            }
            System.arraycopy(`in`, block, out, 0, block)
            return out
        }

        /**
         * Deflater() writes the zlib format with its header at the default level; the loop drains
         * output in 1024-byte chunks until the stream is finished. end() frees the native
         * compressor, and a null input makes setInput throw.
         */
        @JvmStatic
        fun compress(input: ByteArray?): ByteArray {
            val bos = ByteArrayOutputStream()
            val compressor = Deflater()
            compressor.setInput(input)
            compressor.finish()
            val buf = ByteArray(1024)
            while (!compressor.finished()) {
                val i = compressor.deflate(buf)
                bos.write(buf, 0, i)
            }
            val output = bos.toByteArray()
            compressor.end()
            try {
                bos.close()
            } catch (e: IOException) {
                logDebugIfEnabled("", "closeStream(): Exception: close OutputStream error!")
            }
            return output
        }

        @JvmStatic
        fun getUuid(): String? {
            var uuid: String? = null
            if (TextUtils.isEmpty(uuid)) {
                // Reads two system properties through the hidden SystemProperties class by
                // reflection; a failure in either lookup is not caught and propagates. After that,
                // a class method is tried inside a try whose failure leaves the value empty.
                uuid = Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, "ro.aliyun.clouduuid") as String?
                if (TextUtils.isEmpty(uuid)) {
                    uuid = Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, "ro.sys.aliyun.clouduuid") as String?
                }
                if (TextUtils.isEmpty(uuid)) {
                    uuid = ""
                    try {
                        val uuidClass = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID")
                        val uuidGenerator =
                            uuidClass.getMethod("getCloudUUID")
                        uuid = uuidGenerator.invoke(null) as String?
                    } catch (e: Exception) {
                        // do nothing
                    }
                }
            }
            // The fallback value is returned but not stored, so on a device without the earlier
            // sources every call returns a different string.
            if (TextUtils.isEmpty(uuid)) {
                val time = (System.currentTimeMillis() / 1000).toInt()
                val nanotime: Int = System.nanoTime().toInt()
                val random: Int = Random().nextInt()
                val another: Int = Random().nextInt()
                // ByteBuffer is big-endian by default, so each int goes in high byte first. The 16
                // bytes hold the time in seconds, the low 32 bits of nanoTime and two random ints,
                // in that order.
                val b1: ByteArray = ByteBuffer.allocate(4).putInt(time).array()
                val b2: ByteArray = ByteBuffer.allocate(4).putInt(nanotime).array()
                val b3: ByteArray = ByteBuffer.allocate(4).putInt(random).array()
                val b4: ByteArray = ByteBuffer.allocate(4).putInt(another).array()
                val output = ByteArray(16)
                System.arraycopy(b1, 0, output, 0, 4)
                System.arraycopy(b2, 0, output, 4, 4)
                System.arraycopy(b3, 0, output, 8, 4)
                System.arraycopy(b4, 0, output, 12, 4)
                uuid = ByteCodec.encode(output)

            }
            return uuid
        }

        /**
         * Treats anything expiring within the next 300000 ms, five minutes, as already expiring.
         * Example: with now 1000000, expire 1200000 gives 1200000 - 1300000 < 0, so true, and
         * expire 1300000 gives false. A null expire also gives true.
         */
        @JvmStatic
        fun isTimeWillExpire(expire: Long?): Boolean {
            if (expire == null) {
                Logger.v(
                    "",
                    "Method isTimeWillExpire input param expireTime is null."
                )
                return true
            }

            try {
                val now = System.currentTimeMillis()
                if (expire - (now + 300000L) >= 0) {
                    Logger.v("", "isSpExpire false.")
                    return false
                }
            } catch (e: NumberFormatException) {
                Logger.v(
                    "",
                    "isSpExpire spValue NumberFormatException."
                )
            }
            return true
        }

        @JvmStatic
        fun logFine(task: Task, queue: TaskQueue, message: String?) {
            // The message string is built before the call, even when the logger drops FINE
            // records.
            TaskRunner.logger.fine(
                (queue.toString() + " "
                        + String.format("", message) + ": " + task.name))
        }

        /**
         * A null context returns null even when an instance exists. The first successful call
         * fixes the storage with its context and spName, and later spName values are ignored. The
         * SpStorage creation runs under a lock on the SpStorage class.
         */
        @JvmStatic
        fun getSpUtilsInstance(context: Context?, spName: String?): SpUtils? {
            if (context == null) {
                return null
            }
            if (SpUtils.instance == null) {
                val storage = synchronized(SpStorage::class.java) {
                    if (SpStorage.instance == null) {
                        SpStorage.instance =
                            SpStorage(context, spName)
                    }
                    SpStorage.instance
                }
                SpUtils.storage =
                    storage
                SpUtils.instance = SpUtils()
            }
            return SpUtils.instance
        }

        /**
         * Uses fixed level 6: logConfig.level 6 lets it through, 7 drops it.
         */
        @JvmStatic
        fun logErrorIfEnabled(tag: String?, message: String?) {
            if (!logConfig.enabled || 6 < logConfig.level || message == null) return
            LogConfig.log(6, tag, message)
        }

        /**
         * Reverses encryptHex with the same key and IV derivation. Hex digits of either case
         * parse, two per byte, so "AF" gives 175 and then byte -81, and an odd trailing character
         * is ignored because the length is halved with truncation. Mode 2 is Cipher.DECRYPT_MODE,
         * and the plaintext is decoded as UTF-8. A null string, a non-hex pair such as "zz", or a
         * wrong key gives null.
         */
        @JvmStatic
        fun decryptHex(str: String?): String? {
            return try {
                val raw = AesKeyUtil.generateKey(byteArrayOf())
                val encrypted = ByteArray(str!!.length / 2)
                for (i in encrypted.indices) {
                    encrypted[i] = str.substring(2 * i, 2 * i + 2).toInt(16).toByte()
                }
                val skeySpec = SecretKeySpec(raw, "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                var iv: ByteArray
                try {
                    iv = AesKeyUtil.generateKey(ByteCodec.digest("".toByteArray(charset("UTF-8"))))
                } catch (e: java.lang.Exception) {
                    iv = ByteArray(16)
                }
                cipher.init(2, skeySpec, IvParameterSpec(iv))
                String(cipher.doFinal(encrypted))
            } catch (e: java.lang.Exception) {
                null
            }
        }
    }

}
