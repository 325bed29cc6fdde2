// Stand-in for the electronic-signature library and its smart-card device, which this program
// cannot have. The device is a PKCS#12 key store file (for example one made with the JDK's
// keytool) whose PIN is the store password; signing uses the first key in it. Signed content is
// a Hashtable holding the signed bytes, the signature and the signer's certificate, and the
// signer is the common name (CN) of that certificate.
package com.eltevan.dsignature.signer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.util.Collections;
import java.util.Hashtable;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import com.eltevan.remoteclient.IClientContext;
import com.eltevan.util.JLbsClientFS;
import com.eltevan.util.JLbsFileUtil;

public class SignerUtility
{
	public static final String CONTENT = "Content";
	public static final String SIGNATURE = "Signature";
	public static final String CERTIFICATE = "Certificate";

	/** Message ids of DSignatureLocalizer, thrown as exception messages. */
	public static final int RES_NO_DEVICE = 80;
	public static final int RES_WRONG_PIN = 81;
	public static final int RES_NO_KEY = 82;

	private static File ms_Device;

	/**
	 * Finds the device: the given file, else the file named by the system property
	 * DSIGNATURE_DEVICE, else dsignature.p12 in the client folder. A device found before is kept
	 * unless reload is set. Throws with message RES_NO_DEVICE when there is no such file.
	 */
	public static void prepeareESYAAPI(IClientContext context, boolean reload, String devicePath) throws Exception
	{
		if (ms_Device != null && ms_Device.isFile() && !reload)
			return;
		if (devicePath == null)
			devicePath = System.getProperty("DSIGNATURE_DEVICE", JLbsFileUtil.appendPath(JLbsClientFS.getRootPath(), "dsignature.p12"));
		File device = new File(devicePath);
		if (!device.isFile())
			throw new Exception(String.valueOf(RES_NO_DEVICE));
		ms_Device = device;
	}

	/** The device found by prepeareESYAAPI; null before it. */
	public static File getDevice()
	{
		return ms_Device;
	}

	/**
	 * Signs a login statement with the first key of the device. Throws with message
	 * RES_WRONG_PIN when the PIN does not open the device and RES_NO_KEY when it holds no key.
	 */
	public static Hashtable<String, Object> signLogin(char[] pin) throws Exception
	{
		if (ms_Device == null)
			throw new Exception(String.valueOf(RES_NO_DEVICE));
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(ms_Device))
		{
			store.load(in, pin);
		}
		catch (IOException e)
		{
			// A wrong store password surfaces as an IOException whose cause is unrecoverable.
			throw new Exception(String.valueOf(RES_WRONG_PIN), e);
		}
		for (String alias : Collections.list(store.aliases()))
		{
			if (!store.isKeyEntry(alias))
				continue;
			Key key = store.getKey(alias, pin);
			if (!(key instanceof PrivateKey) || !(store.getCertificate(alias) instanceof X509Certificate))
				continue;
			X509Certificate certificate = (X509Certificate) store.getCertificate(alias);
			byte[] content = ("LOGIN " + Instant.now()).getBytes(StandardCharsets.UTF_8);
			Signature signer = Signature.getInstance(signatureAlgorithm(certificate.getPublicKey()));
			signer.initSign((PrivateKey) key);
			signer.update(content);
			Hashtable<String, Object> signed = new Hashtable<String, Object>();
			signed.put(CONTENT, content);
			signed.put(SIGNATURE, signer.sign());
			signed.put(CERTIFICATE, certificate.getEncoded());
			return signed;
		}
		throw new Exception(String.valueOf(RES_NO_KEY));
	}

	/**
	 * The common name of the certificate that signed the content, when the signature matches the
	 * content and the certificate is within its validity; null otherwise.
	 */
	public static String getSignerName(Object signedContent)
	{
		if (!(signedContent instanceof Hashtable<?, ?>))
			return null;
		Hashtable<?, ?> signed = (Hashtable<?, ?>) signedContent;
		if (!(signed.get(CONTENT) instanceof byte[]) || !(signed.get(SIGNATURE) instanceof byte[]) || !(signed.get(CERTIFICATE) instanceof byte[]))
			return null;
		try
		{
			X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream((byte[]) signed.get(CERTIFICATE)));
			certificate.checkValidity();
			Signature verifier = Signature.getInstance(signatureAlgorithm(certificate.getPublicKey()));
			verifier.initVerify(certificate.getPublicKey());
			verifier.update((byte[]) signed.get(CONTENT));
			if (!verifier.verify((byte[]) signed.get(SIGNATURE)))
				return null;
			for (Rdn rdn : new LdapName(certificate.getSubjectX500Principal().getName()).getRdns())
				if ("CN".equalsIgnoreCase(rdn.getType()))
					return String.valueOf(rdn.getValue());
			return null;
		}
		catch (GeneralSecurityException | InvalidNameException e)
		{
			return null;
		}
	}

	private static String signatureAlgorithm(PublicKey key)
	{
		String algorithm = key.getAlgorithm();
		return "SHA256with" + ("EC".equals(algorithm) ? "ECDSA" : algorithm);
	}
}
