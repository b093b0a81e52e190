/*
 * Static helpers wrap the standard Java cryptography classes to make key pairs and secret keys,
 * decode X.509 public keys, build ciphers, run data through them and hash byte arrays. Fixed
 * algorithm, transformation and charset names are read from the ChatStrings table by masked index.
 * encrypt, decrypt and toSecretKey all go through cipherData, which builds its cipher with
 * createCipher from the key's own algorithm name. Most failures are printed or logged and become a
 * null result, while createIvCipher and generateSecretKey throw instead.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CryptoUtils
{
    /**
     * decodePublicKey, cipherData, createCipher and generateKeyPair log through this before
     * returning null.
     */
    public static Logger logger = LogManager.getLogger();
    public ChunkLoader stringTable;

    public static SecretKey toSecretKey(PrivateKey privateKey, byte[] publicKey)
    {
        // Passes the given bytes through encrypt with the private key and wraps the output under a
        // table-supplied algorithm name; if cipherData returns null, the SecretKeySpec constructor
        // throws IllegalArgumentException.
        return new SecretKeySpec(encrypt(privateKey, publicKey), ChatStrings.STRINGS[0x72f & 0xb2b]);
    }

    public static byte[] digestKeys(String serverID, PublicKey publicKey, SecretKey sharedSecret)
    {
        try
        {
            // The digest takes the server ID's bytes in a table-supplied charset, then the shared
            // secret's encoded form, then the public key's encoded form, and reordering them
            // changes the hash. A bad charset name prints the trace and returns null, and digest
            // also returns null for an unknown algorithm.
            return digest(ChatStrings.STRINGS[~0x54d0 & 0x32e], new byte[][] {serverID.getBytes(ChatStrings.STRINGS[0x36f & 0x63af]), sharedSecret.getEncoded(), publicKey.getEncoded()});
        }
        catch (UnsupportedEncodingException unsupportedencodingexception)
        {
            unsupportedencodingexception.printStackTrace();
            return null;
        }
    }

    public static PublicKey decodePublicKey(byte[] key)
    {
        try
        {
            X509EncodedKeySpec x509encodedkeyspec = new X509EncodedKeySpec(key);
            // Both an unknown algorithm and a malformed key spec log the same message and fall
            // through to null.
            KeyFactory keyfactory = KeyFactory.getInstance(ChatStrings.STRINGS[~0x54d1 & 0x7bc]);
            return keyfactory.generatePublic(x509encodedkeyspec);
        }
        catch (NoSuchAlgorithmException noSuchAlgorithm)
        {
        	logger.error(ChatStrings.STRINGS[0x2334 & 0xb31]);
        }
        catch (InvalidKeySpecException invalidKeySpec)
        {
        	logger.error(ChatStrings.STRINGS[0x2334 & 0xb31]);
        }

        return null;
    }

    public static byte[] cipherData(int cipherMode, Key key, byte[] input)
    {
        try
        {
            // The key decides the transformation through getAlgorithm(); a block-size or padding
            // error prints its trace, and the code then logs and returns null.
            return createCipher(cipherMode, key.getAlgorithm(), key).doFinal(input);
        }
        catch (IllegalBlockSizeException illegalblocksizeexception)
        {
            illegalblocksizeexception.printStackTrace();
        }
        catch (BadPaddingException badpaddingexception)
        {
            badpaddingexception.printStackTrace();
        }

        logger.error(ChatStrings.STRINGS[~0x74c2 & 0x773]);
        return null;
    }

    public static Cipher createIvCipher(int cipherMode, Key key)
    {
        try
        {
            Cipher cipher = Cipher.getInstance(ChatStrings.STRINGS[0x333 & 0x67b7]);
            // The key's own encoded bytes serve as the IV, so their length must suit the
            // transformation; any setup failure is rethrown unchecked.
            cipher.init(cipherMode, key, new IvParameterSpec(key.getEncoded()));
            return cipher;
        }
        catch (GeneralSecurityException generalsecurityexception)
        {
            throw new RuntimeException(generalsecurityexception);
        }
    }

    // runs the cipher in mode 2 (Cipher.DECRYPT_MODE)
    public static byte[] encrypt(Key key, byte[] input)
    {
        return cipherData(~0x35e8 & 0x62, key, input);
    }

    public static Cipher createCipher(int cipherMode, String cipherName, Key key)
    {
        try
        {
            Cipher cipher = Cipher.getInstance(cipherName);
            cipher.init(cipherMode, key);
            return cipher;
        }
        catch (InvalidKeyException invalidkeyexception)
        {
            invalidkeyexception.printStackTrace();
        }
        catch (NoSuchAlgorithmException nosuchalgorithmexception)
        {
            nosuchalgorithmexception.printStackTrace();
        }
        catch (NoSuchPaddingException nopadding)
        {
            nopadding.printStackTrace();
        }

        // Reached only after one of the three caught setup failures, so callers get null.
        logger.error(ChatStrings.STRINGS[0x233a & 0xbb2]);
        return null;
    }

    public static KeyPair generateKeyPair()
    {
        try
        {
            KeyPairGenerator keypairgenerator = KeyPairGenerator.getInstance(ChatStrings.STRINGS[0x332f & 0x3bc]);
            // The mask evaluates to 1024, the key size in bits.
            keypairgenerator.initialize(0x704 & 0x4410);
            return keypairgenerator.generateKeyPair();
        }
        catch (NoSuchAlgorithmException nosuchalgorithmexception)
        {
            nosuchalgorithmexception.printStackTrace();
        }

        logger.error(ChatStrings.STRINGS[0x476f & 0x3bd]);
        return null;
    }

    public static byte[] digest(String algorithm, byte[]... input)
    {
        try
        {
            // Each array is fed in argument order starting at index 0, so an empty argument list
            // hashes empty input.
            MessageDigest messagedigest = MessageDigest.getInstance(algorithm);
            byte[][] inputs = input;
            int length = input.length;

            for (int i = 0x6843 & 0x110; i < length; ++i)
            {
                byte[] bytes = inputs[i];
                messagedigest.update(bytes);
            }

            return messagedigest.digest();
        }
        catch (NoSuchAlgorithmException nosuchalgorithmexception)
        {
            nosuchalgorithmexception.printStackTrace();
            return null;
        }
    }

    public static SecretKey generateSecretKey()
    {
        try
        {
            KeyGenerator keygenerator = KeyGenerator.getInstance(ChatStrings.STRINGS[0x533b & 0x2b2b]);
            // The mask evaluates to 128, the key size in bits.
            keygenerator.init(~0x7d6a & 0x28c8);
            return keygenerator.generateKey();
        }
        catch (NoSuchAlgorithmException nosuchalgorithmexception)
        {
            throw new Error(nosuchalgorithmexception);
        }
    }

    // runs the cipher in mode 1 (Cipher.ENCRYPT_MODE)
    public static byte[] decrypt(Key key, byte[] input)
    {
        return cipherData(0x2c1 & ~0x6ff8, key, input);
    }
}
