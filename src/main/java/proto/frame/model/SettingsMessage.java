/*
 * Settings message on the LiteMessage base, holding a bit field, a level starting at 1000, and
 * extras and details sub-messages. The base class passes an operation code to dynamicMethod to get
 * a fresh message, a builder, the shared default instance or schema info. The static block
 * registers that default instance when the class loads.
 */
package proto.frame.model;

public final class SettingsMessage extends LiteMessage<SettingsMessage, SettingsMessageBuilder>
        implements LiteMessageOrBuilder {
    private int bitField;
    private int level = 1000;
    private ExtrasMessage extras;
    private DetailsMessage details;

    /**
     * Returns the one instance built at class load, the same object on every call.
     */
    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // answers the operation requested by the base class
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 4:
                return new SettingsMessage();
            case 5:
                return new SettingsMessageBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 1:
                return (byte) 1;
        }
        if (methodToInvoke == 3) {
            Object[] objects = new Object[]{
                    "",
                    "",
                    LevelVerifier.INSTANCE,
                    "",
                    ""
            };
            String info = "";
            return new MessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // Any code not matched above, such as 2 or 7, yields null.
        return null;
    }

    private static final SettingsMessage DEFAULT_INSTANCE;

    static {
        // create and register the default instance
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }
}
