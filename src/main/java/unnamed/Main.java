/*
 * Parses the client's command-line options with jopt-simple, turns them into a GameConfig and
 * starts the client. Parsing accepts unknown options and only prints stray non-option arguments,
 * while a missing required option makes parse throw before anything else runs. The proxy,
 * authenticator, JSON property maps, directories and session values are derived in that order and
 * grouped into nested option objects. Those objects go to ParticleApi, whose run call comes after
 * the shutdown hook, the thread naming and ClientBootstrap.init.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mojang.authlib.properties.PropertyMap;

import java.io.File;
import java.net.Authenticator;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import joptsimple.ArgumentAcceptingOptionSpec;
import joptsimple.NonOptionArgumentSpec;
import joptsimple.OptionParser;
import joptsimple.OptionSet;
import joptsimple.OptionSpec;

public class Main {
    public LaunchHandler handler;

    public ClientConfig clientConfig;
    public ServerConfig serverConfig;


    public static void main(String[] args) {

        System.setProperty(ChatStrings.strings[0x5b5b & ~0x7ca0], ClientStrings.STRINGS[16604 & 3614]);

        OptionParser parser = new OptionParser();
        // Options not declared below are accepted and ignored instead of making parse fail, so
        // extra launcher arguments do not stop startup.
        parser.allowsUnrecognizedOptions();

        // These take no argument; later code only tests their presence with options.has.
        parser.accepts(ChatStrings.strings[1886 & 17372]);
        parser.accepts(SplitPatterns.patterns[0x410f & 0x54f]);
        parser.accepts(ChatStrings.strings[7037 & 25437]);

        ArgumentAcceptingOptionSpec<String> username = parser.accepts(ClientStrings.STRINGS[0x14ff & 0xadf]).withRequiredArg();

        // defaultsTo takes a first value plus a varargs array, here empty, so each default like
        // this one is a single value.
        ArgumentAcceptingOptionSpec<Integer> sessionLimitOpt = parser.accepts(ChatStrings.strings[~0x7ca0 & 0x73de]).withRequiredArg().ofType(Integer.class).defaultsTo(~0x1822 & 0x6bdf, new Integer[256 & 2178]);

        ArgumentAcceptingOptionSpec<File> dataDirOpt = parser.accepts(ChatStrings.strings[0x35f & 0x77df]).withRequiredArg().ofType(File.class).defaultsTo(new File(ClientStrings.STRINGS[0x1f4f & 0x6f]), new File[~0x7be7 & 0x2101]);

        ArgumentAcceptingOptionSpec<File> capesDirOpt = parser.accepts(ChatStrings.strings[0x4364 & 0x778]).withRequiredArg().ofType(File.class);
        ArgumentAcceptingOptionSpec<File> assetsDirOpt = parser.accepts(ChatStrings.strings[~0x789a & 0x1379]).withRequiredArg().ofType(File.class);

        ArgumentAcceptingOptionSpec<String> socketHostOpt = parser.accepts(ChatStrings.strings[0x77a & ~0x1419]).withRequiredArg();
        ArgumentAcceptingOptionSpec<Integer> socketPortOpt = parser.accepts(ChatStrings.strings[0x136f & 0x4373]).withRequiredArg().defaultsTo(ChatStrings.strings[~0x3c12 & 0x364], new String[0x2200 & 0xca]).ofType(Integer.class);

        ArgumentAcceptingOptionSpec<String> username1 = parser.accepts(ChatStrings.strings[0x2367 & 0x1f6d]).withRequiredArg();
        ArgumentAcceptingOptionSpec<String> password1 = parser.accepts(ChatStrings.strings[~0x7c08 & 0x636e]).withRequiredArg();

        // The default is built once while the option is declared, from a fixed prefix and
        // ParticleApi.nextLong() reduced modulo a constant, so it is computed even when the option
        // is supplied.
        OptionSpec<String> name2 = parser.accepts(StringTable5.strings[0xaaa & 0xa8]).withRequiredArg().defaultsTo(StringTable5.strings[~0x785a & 0x29b5] + ParticleApi.nextLong() % (0x20023f8L & 0xdf85b9b801110bedL), new String[~0x7ffb & 0x5c01]);
        OptionSpec<String> uuid1 = parser.accepts(ClientStrings.STRINGS[0x7e7 & 0x3e6]).withRequiredArg();
        // This option and the version option are required, so parse throws an OptionException when
        // either is missing.
        OptionSpec<String> name = parser.accepts(StringTable5.strings[~0x7d56 & 0x40af]).withRequiredArg().required();
        ArgumentAcceptingOptionSpec<String> versionOpt = parser.accepts(ClientStrings.STRINGS[0x4398 & 0xfd8]).withRequiredArg().required();

        ArgumentAcceptingOptionSpec<Integer> width = parser.accepts(FactorStrings.strings[0x50ef & ~0x5518]).withRequiredArg().ofType(Integer.class).defaultsTo(0x2f56 & 0x5377, new Integer[0x2000 & 0x37]);
        ArgumentAcceptingOptionSpec<Integer> height = parser.accepts(FactorStrings.strings[0x1f9 & 0xe8]).withRequiredArg().ofType(Integer.class).defaultsTo(0x55e4 & ~0x7607, new Integer[0x2287 & 0x4930]);

        ArgumentAcceptingOptionSpec<String> mainMenuBgImage = parser.accepts(ChatStrings.strings[~0x7c08 & 0xb67]).withRequiredArg().defaultsTo(ChatStrings.strings[0x49f2 & 0x5a3], new String[0x2580 & ~0x65fe]);
        ArgumentAcceptingOptionSpec<String> mainMenuImageOffset = parser.accepts(ChatStrings.strings[0x378 & 0x5fea]).withRequiredArg().defaultsTo(ChatStrings.strings[0x45e2 & ~0x7459], new String[0x509 & 0x812]);

        OptionSpec<String> modConfig = parser.accepts(ChatStrings.strings[~0x5c96 & 0x136f]).withRequiredArg();
        OptionSpec<String> realmsEnabled = parser.accepts(ChatStrings.strings[0xb6b & 0x476a]).withRequiredArg().defaultsTo(FactorStrings.strings[0x2ad & ~0x3143], new String[0x1180 & 0x209]);

        // With unrecognized options allowed, both unknown options and loose words end up in this
        // list instead of failing the parse.
        NonOptionArgumentSpec nonOption = parser.nonOptions();
        OptionSet options = parser.parse(args);

        List<String> nonOptions = (List<String>) options.valuesOf(nonOption);
        if (!nonOptions.isEmpty()) {
            // Stray arguments are only reported, never acted on.
            System.out.println(ChatStrings.strings[0x1bfb & ~0x5c94] + nonOptions);
        }

        String proxyHost = options.valueOf(socketHostOpt);
        Proxy socketHost = Proxy.NO_PROXY;
        // Without a host the client connects directly, and the port value only matters once a host
        // is given.
        if (proxyHost != null) {
            try {
                // InetSocketAddress throws for a port outside 0 to 65535, and the catch turns that
                // into a direct connection.
                socketHost = new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(proxyHost, options.valueOf(socketPortOpt).intValue()));
            } catch (Exception e) {
                // an invalid proxy address leaves the connection direct
            }
        }

        String alias = options.valueOf(username1);
        String pass = options.valueOf(password1);

        // The credentials become the JVM-wide default Authenticator only when a proxy was built
        // and both user name and password are non-empty; any other combination leaves the default
        // untouched.
        if ((!socketHost.equals(Proxy.NO_PROXY)) && (hasText(alias)) && (hasText(pass))) {
            Authenticator.setDefault(new ProxyAuthenticator(alias, pass));
        }

        int minecraftWidth = options.valueOf(width).intValue();
        int minecraftHeight = options.valueOf(height).intValue();

        boolean fullScreen = options.has(SplitPatterns.patterns[~0x2ef0 & 0x58f]);
        boolean debug = options.has(ChatStrings.strings[0x437d & 0x35d]);
        boolean forceGlErrors = options.has(ChatStrings.strings[0xffd & ~0x2ca3]);

        String minecraftVersion = options.valueOf(versionOpt);

        // Registering the serializer lets Gson read PropertyMap from JSON. Both options, including
        // their default strings, are parsed this way, so a malformed value makes fromJson throw
        // during startup.
        Gson profileSerializer = new GsonBuilder().registerTypeAdapter(PropertyMap.class, new PropertyMap.Serializer()).create();
        PropertyMap profileProperties = profileSerializer.fromJson(options.valueOf(mainMenuBgImage), PropertyMap.class);

        PropertyMap playerProperties = profileSerializer.fromJson(options.valueOf(mainMenuImageOffset), PropertyMap.class);

        File minecraftRootDir = options.valueOf(dataDirOpt);
        // Each directory falls back to a fixed subfolder of the data directory only when its own
        // option is absent, so an explicit path is used as given.
        File cosmeticsStorageRoot = options.has(capesDirOpt) ? options.valueOf(capesDirOpt) : new File(minecraftRootDir, ChatStrings.strings[0x3ef & 0x476c]);

        File assetsDir = options.has(assetsDirOpt) ? options.valueOf(assetsDirOpt) : new File(minecraftRootDir, ChatStrings.strings[0x236f & 0x436d]);

        // When the uuid option is absent, the value of the option with the generated default is
        // used, so SessionInfo can receive the same string twice.
        String uuid = options.has(uuid1) ? uuid1.value(options) : name2.value(options);

        // Stays null when the option is absent, and DirectoryOptions receives that null as is.
        String s = options.has(modConfig) ? modConfig.value(options) : null;

        String usernameValue = options.valueOf(username);
        // Not null here, because the option has a default.
        Integer integer = options.valueOf(sessionLimitOpt);

        SessionInfo featureOpt=  new SessionInfo(name2.value(options), uuid, name.value(options), realmsEnabled.value(options));
        PlayerOptions playerOptions = new PlayerOptions(featureOpt, profileProperties, playerProperties, socketHost);
        GameConfig gameOptions = new GameConfig(playerOptions, new DisplayOptions(minecraftWidth, minecraftHeight, fullScreen, debug), new DirectoryOptions(minecraftRootDir, assetsDir, cosmeticsStorageRoot, s), new VersionOptions(forceGlErrors, minecraftVersion), new ServerOptions(usernameValue, integer));

        // The hook is registered before bootstrap and run, so it also fires on a JVM exit caused
        // by a failure in either of them.
        Runtime.getRuntime().addShutdownHook(new ShutdownThread(ChatStrings.strings[~0x7891 & 0x1b7e]));

        Thread.currentThread().setName(ChatStrings.strings[0x736f & 0xb7f]);

        // The blocks, items, entity list and dispense behaviours, before the client uses them.
        ClientBootstrap.init();

        // Called on the renamed main thread, so main continues only after run returns.
        new ParticleApi(gameOptions).run();
    }


    /**
     * True only for a non-null, non-empty string, so a string of spaces still counts as text.
     */
    public static boolean hasText(String string) {
        return (string != null) && (!string.isEmpty()) ? (~32766 & 0x1) != 0 : (~32727 & 0x1) != 0;
    }
}
