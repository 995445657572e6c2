package cn.brimetec.chat.app.update

import java.nio.charset.StandardCharsets
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES加密
 */
object AesCipher {
    // 密钥算法
    private const val ALGORITHM = "AES/ECB/PKCS5Padding"


    // 对称密钥秘钥
    private const val DEFAULT_PASSWORD = "AES_PASSWORD_PLACEHOLDER"

    /**
     * 将byte转换为16进制字符串
     *
     * @param src byte数组
     * @return 16进制字符串
     */
    private fun bytesToHex(src: ByteArray): String {
        val stringBuilder = StringBuffer(src.size * 2)
        var i = 0
        val length = src.size
        while (i <= length - 1) {
            var hex = Integer.toHexString(src[i].toInt() and 0xFF)
            if (hex.length == 1) {
                //1得到一位的进行补0操作
                stringBuilder.append("0")
            }
            stringBuilder.append(hex)
            i++
        }
        return stringBuilder.toString().toUpperCase(Locale.ROOT)
    }

    /**
     * 构建密钥
     *
     * @param password 密钥
     * @return SecretKey
     */
    private fun buildKey(password: String?): SecretKeySpec {
        val aesLen = 32
        val sb = StringBuffer(aesLen)
        // 1.1 先用0补足32位
        sb.append(password ?: "")
        while (sb.length < aesLen) {
            sb.append("0")
        }
        // 1.2 截取32位
        if (sb.length > aesLen) {
            sb.setLength(aesLen)
        }
        return SecretKeySpec(sb.toString().toByteArray(StandardCharsets.UTF_8), "AES")
    }

    /**
     * 解密
     *
     * @param data     待解密数据
     * @param password 密钥
     * @return byte[] 解密数据
     */
    private fun decrypt(data: ByteArray, password: String): ByteArray {
        val keySpec = buildKey(password)
        //第二步，获取 Cipher 实例
        val cipher = Cipher.getInstance(ALGORITHM)
        //第三步，初始化
        cipher.init(Cipher.DECRYPT_MODE, keySpec)
        //第四步，解密
        return cipher.doFinal(data)
    }

    /**
     * 加密
     *
     * @param data     待加密数据
     * @param password 密钥
     * @return byte[] 加密数据
     */
    private fun encrypt(data: ByteArray, password: String): ByteArray {
        val keySpec = buildKey(password)
        //第二步，获取 Cipher 实例
        val cipher = Cipher.getInstance(ALGORITHM)
        //第三步，初始化
        cipher.init(Cipher.ENCRYPT_MODE, keySpec)
        //第四步，加密
        return cipher.doFinal(data)
    }

    /**
     * 将16进制转换为byte数组
     *
     * @param str 16进制字符串
     * @return byte数组
     */
    private fun hexToBytes(str: String): ByteArray {
        return if (str.length < 2) {
            ByteArray(0)
        } else {
            val lower = str.lowercase()
            val byteCount = str.length / 2
            val bytes = ByteArray(byteCount)
            for (i in 0 until byteCount) {
                bytes[i] = (lower.substring(i * 2, i * 2 + 2).toInt(16) and 0xFF).toByte()
            }
            bytes
        }
    }

    /**
     * 解密
     *
     * @param content  密文
     * @param password 密钥
     * @return String 明文
     */
    fun decryptHex(content: String, password: String = DEFAULT_PASSWORD): String? {
        return String(decrypt(hexToBytes(content), password), StandardCharsets.UTF_8)
    }

    /**
     * 加密
     *
     * @param content  明文
     * @param password 密钥
     * @return String 密文
     */
    fun encryptToHex(content: String, password: String = DEFAULT_PASSWORD): String {
        val data = content.toByteArray(StandardCharsets.UTF_8)
        val result = encrypt(data, password)
        return bytesToHex(result)
    }

}
