package unnamed;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * The client's side of logging in to a server: it answers the server's encryption request with a
 * new shared key (encryption starts once the answer is sent), takes the compression threshold, and
 * on login success moves the connection to play and hands it to the client's play connection. A
 * refused login closes the connection with the server's reason, and the screen the player came
 * from shows again.
 */
public class ClientLoginHandler implements Visitor3, DataSink {
    public ResultSink connection;
    public ParticleApi game;
    public BaseScreen previousScreen;

    public ClientLoginHandler(ResultSink connection, ParticleApi game, BaseScreen previousScreen) {
        this.connection = connection;
        this.game = game;
        this.previousScreen = previousScreen;
    }

    /** The encryption request: the shared key goes back sealed with the server's public key, with the server's token. */
    @Override
    public void visit(KeyPacket request) {
        SecretKey key;
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(128);
            key = generator.generateKey();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        this.connection.sendPacketWithListeners(new EncryptedKeyEnvelope(key, request.getPublicKey(), request.getKeyBytes()),
                new EncryptionResponseListener(this.connection, key));
    }

    @Override
    public void visit(IntTag3 threshold) {
        this.connection.setCompressionThreshold(threshold.getValue());
    }

    @Override
    public void visit(ProfileInfo success) {
        this.connection.setState(ConnectionState.PLAY);
        this.game.networkHandler = new PlayerConnection(this.game, this.previousScreen, this.connection, success.getProfile());
    }

    /** The server refused the login. */
    @Override
    public void visit(VisitableHolder refusal) {
        this.connection.accept(refusal.getValue());
    }

    /** The connection closed before play began: the screen the player came from, under the reason. */
    @Override
    public void accept(ElementChain reason) {
        this.game.setScreen(new TextLine(this.previousScreen, MessageStrings.strings[285], reason));
    }
}
