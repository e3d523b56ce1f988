/*
 * Stand-in for the Android Keystore's secure hardware under Robolectric: a JCA provider under the
 * name the app asks for, "AndroidKeyStore", with its KeyStore, the AES KeyGenerator that takes a
 * KeyGenParameterSpec, and the AES/GCM/NoPadding Cipher for its keys (the JDK's AES/GCM does the
 * work). Keys stay in memory and have no encoded form, so no other provider's Cipher takes them.
 * enrollFingerprint() plays a new finger enrolled on the phone: keys made with
 * setInvalidatedByBiometricEnrollment(true) then fail Cipher.init with
 * KeyPermanentlyInvalidatedException. User authentication is not enforced.
 */
package stubs.device;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreStandIn extends Provider {
    private static final Map<String, StoredKey> KEYS = new ConcurrentHashMap<>();

    /**
     * Registers the provider (again) with no keys. It comes first, as on a phone, so that a
     * Cipher.init on its key reports its own failure.
     */
    public static void install() {
        Security.removeProvider("AndroidKeyStore");
        KEYS.clear();
        Security.insertProviderAt(new AndroidKeyStoreStandIn(), 1);
    }

    /** A new finger is enrolled on the phone. */
    public static void enrollFingerprint() {
        for (StoredKey key : KEYS.values()) {
            key.invalidated |= key.invalidatedByEnrollment;
        }
    }

    private AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "stand-in for the Android Keystore");
        service("KeyStore", "AndroidKeyStore", Store.class, Store::new);
        service("KeyGenerator", "AES", Generator.class, Generator::new);
        service("Cipher", "AES/GCM/NoPadding", Gcm.class, Gcm::new);
    }

    // The service makes its instances itself, so they come from the class loader of this provider;
    // it takes only this provider's keys.
    private void service(String type, String algorithm, Class<?> spi, Supplier<Object> create) {
        Map<String, String> attributes = Collections.singletonMap("SupportedKeyClasses", StoredKey.class.getName());
        putService(new Service(this, type, algorithm, spi.getName(), null, attributes) {
            @Override
            public Object newInstance(Object parameter) {
                return create.get();
            }
        });
    }

    static final class StoredKey implements SecretKey {
        final byte[] bytes;
        final boolean invalidatedByEnrollment;
        volatile boolean invalidated;

        StoredKey(byte[] bytes, boolean invalidatedByEnrollment) {
            this.bytes = bytes;
            this.invalidatedByEnrollment = invalidatedByEnrollment;
        }

        @Override
        public String getAlgorithm() {
            return "AES";
        }

        @Override
        public String getFormat() {
            return null;
        }

        @Override
        public byte[] getEncoded() {
            return null;
        }
    }

    public static final class Generator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("KeyGenParameterSpec expected");
            }
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("KeyGenParameterSpec expected");
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("KeyGenParameterSpec expected");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // Always a 256-bit key, whatever size the spec sets; Android's AES key generator uses
            // the spec's key size, 128 bits when none is set.
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            // Only the alias and the enrollment flag are taken from the spec. Its purposes, block
            // modes, paddings and authentication settings are not kept, so Gcm takes this key for
            // any operation. Android's keystore refuses a Cipher.init outside the modes and
            // purposes the spec allowed.
            StoredKey key = new StoredKey(bytes, spec.isInvalidatedByBiometricEnrollment());
            KEYS.put(spec.getKeystoreAlias(), key);
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        /** As the Android Keystore, a key's entry is read without a password. */
        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            StoredKey key = KEYS.get(alias);
            return key == null ? null : new KeyStore.SecretKeyEntry(key);
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Storing a key is refused here. Android's keystore imports a secret key that is set
            // with a KeyProtection.
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException();
        }
    }

    /** AES/GCM for this provider's keys, by the JDK's cipher on the key's bytes. */
    public static final class Gcm extends CipherSpi {
        private final Cipher jdk;

        public Gcm() {
            try {
                jdk = Cipher.getInstance("AES/GCM/NoPadding", "SunJCE");
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | java.security.NoSuchProviderException e) {
                throw new IllegalStateException(e);
            }
        }

        private static SecretKeySpec open(Key key) throws InvalidKeyException {
            if (!(key instanceof StoredKey)) {
                throw new InvalidKeyException("not an AndroidKeyStore key");
            }
            StoredKey stored = (StoredKey) key;
            if (stored.invalidated) {
                throw new KeyPermanentlyInvalidatedException();
            }
            return new SecretKeySpec(stored.bytes, "AES");
        }

        @Override
        protected void engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
            jdk.init(opmode, open(key), random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            // The caller's parameters go to the JDK cipher unchanged, so an encryption with an IV
            // the caller chose passes here. Android's keystore refuses a caller-provided IV for
            // encryption unless the spec turned off randomized encryption.
            jdk.init(opmode, open(key), params, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            jdk.init(opmode, open(key), params, random);
        }

        @Override
        protected void engineSetMode(String mode) throws NoSuchAlgorithmException {
            if (!mode.equalsIgnoreCase("GCM")) {
                throw new NoSuchAlgorithmException(mode);
            }
        }

        @Override
        protected void engineSetPadding(String padding) throws NoSuchPaddingException {
            if (!padding.equalsIgnoreCase("NoPadding")) {
                throw new NoSuchPaddingException(padding);
            }
        }

        @Override
        protected int engineGetBlockSize() {
            return jdk.getBlockSize();
        }

        @Override
        protected int engineGetOutputSize(int inputLen) {
            return jdk.getOutputSize(inputLen);
        }

        @Override
        protected byte[] engineGetIV() {
            return jdk.getIV();
        }

        @Override
        protected AlgorithmParameters engineGetParameters() {
            return jdk.getParameters();
        }

        @Override
        protected byte[] engineUpdate(byte[] input, int offset, int len) {
            return jdk.update(input, offset, len);
        }

        @Override
        protected int engineUpdate(byte[] input, int offset, int len, byte[] output, int outputOffset)
                throws javax.crypto.ShortBufferException {
            return jdk.update(input, offset, len, output, outputOffset);
        }

        @Override
        protected byte[] engineDoFinal(byte[] input, int offset, int len)
                throws javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            return jdk.doFinal(input, offset, len);
        }

        @Override
        protected int engineDoFinal(byte[] input, int offset, int len, byte[] output, int outputOffset)
                throws javax.crypto.ShortBufferException, javax.crypto.IllegalBlockSizeException,
                javax.crypto.BadPaddingException {
            return jdk.doFinal(input, offset, len, output, outputOffset);
        }
    }
}
