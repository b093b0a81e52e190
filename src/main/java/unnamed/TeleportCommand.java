/*
 * Runs a teleport command that moves one entity either onto another entity or to coordinates and
 * angles parsed from the arguments. The argument count decides the form: an even count of 2, 4 or
 * 6 names the moved entity first, and any other count moves the sender as a player. Animals are
 * moved through their idValue with relative-axis flags, and other entities are moved directly with
 * absolute values. Each move that completes notifies admins through notifyAdmins.
 */
package unnamed;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class TeleportCommand extends CommandBase {
    public CommandLink link;
    public CommandHandle handle;
    public CommandBinding binding;
    public CommandAttachment attachment;
    public CommandExtension extension;

    @Override
    public String getName() {
        return CommandStrings.messages[956];
    }

    @Override
    public String describe(CommandSender sender) {
        return CommandStrings.messages[957];
    }

    @Override
    public int getPermissionLevel() {
        // Level 2 is the permission level required to run the command.
        return 2;
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        if(args.length < 1){
            // The usage text from describe is reused as the syntax error message.
            throw new CommandSyntaxException(CommandStrings.messages[957],new Object[0]);
        }
        Entity2 entity;
        int posArgBase = 0;
        // For example, "a b" moves a to b, while "1 2 3" moves the sender to those coordinates.
        if(args.length == 2 || args.length == 4 || args.length == 6){
            entity = this.findSingleEntity(sender,args[0]);
            posArgBase = 1;
        }else{
            entity = this.asPlayer(sender);
        }
        if(args.length == 1 || args.length == 2){
            Entity2 target = this.findSingleEntity(sender,args[args.length-1]);
            // An entity can only be moved onto a target whose kind equals its own.
            if(target.kind != entity.kind){
                throw new CommandException(CommandStrings.messages[960],new Object[0]);
            }
            // The owner is cleared before either teleport path runs.
            entity.setOwner((Entity2) null);
            if(entity instanceof Animal){
                ((Animal)entity).idValue.teleport(target.x,target.y,target.z,target.pitch,target.yaw);
            }else{
                entity.teleport(target.x,target.y,target.z,target.pitch,target.yaw);
            }
            this.notifyAdmins(sender,this,CommandStrings.messages[961],new Object[]{entity.getName(),target.getName()});
            return;
        }
        if(args.length < posArgBase + 3){
            throw new CommandSyntaxException(CommandStrings.messages[957],new Object[0]);
        }
        // An entity whose kind is null is not moved and no notification is sent.
        if(entity.kind != null){
            int offset = posArgBase + 3;

            // Each axis is parsed against the entity's current coordinate, so a relative value is
            // an offset from where it stands.
            ArgumentValue x = this.parseOptionalDouble(entity.x,args[posArgBase],true);
            ArgumentValue y = this.parseRelativeDouble(entity.y,args[posArgBase+1],0,0,false);
            ArgumentValue z = this.parseOptionalDouble(entity.z,args[posArgBase+2],true);

            // Optional angles fall back to messages[958]. The post-increment makes pitch read the
            // next argument, so with 6 args yaw comes from args[4] and pitch from args[5].
            ArgumentValue yaw = this.parseOptionalDouble(entity.pitch,args.length > offset ? args[offset++] : CommandStrings.messages[958],false);
            ArgumentValue pitch = this.parseOptionalDouble(entity.yaw,args.length > offset ? args[offset] : CommandStrings.messages[958],false);

            if(entity instanceof Animal){
                Set<PositionFlag> flags = EnumSet.noneOf(PositionFlag.class);

                if(x.isRelative()){
                    flags.add(PositionFlag.RELATIVE_X);
                }
                if(y.isRelative()){
                    flags.add(PositionFlag.RELATIVE_Y);
                }
                if(z.isRelative()){
                    flags.add(PositionFlag.RELATIVE_Z);
                }
                if(yaw.isRelative()){
                    flags.add(PositionFlag.RELATIVE_YAW);
                }
                if(pitch.isRelative()){
                    flags.add(PositionFlag.RELATIVE_PITCH);
                }
                // Only absolute angles are wrapped, because relative ones are offsets passed on
                // through the flags.
                float officialYaw = (float) yaw.getValue();
                if(!yaw.isRelative()){
                    officialYaw = MathUtils.wrapDegrees(officialYaw);
                }
                float officialPitch = (float) pitch.getValue();
                if(!pitch.isRelative()){
                    officialPitch = MathUtils.wrapDegrees(officialPitch);
                }
                
                // A pitch past straight up or down is mirrored and the yaw turned around
                if(officialPitch > 90.0F || officialPitch < -90.0F){
                    // For example, pitch 120 becomes 60, and yaw 10 becomes 190 before it is
                    // wrapped.
                    officialPitch = MathUtils.wrapDegrees(180.0F - officialPitch);
                    officialYaw = MathUtils.wrapDegrees(officialYaw + 180.0F);
                }

                entity.setOwner((Entity2) null);
                ((Animal)entity).idValue.teleport(x.getValue(),y.getValue(),z.getValue(),officialYaw,officialPitch,flags);
                entity.setPitch(officialYaw);
            }else{
                // Raw values are wrapped whether or not they were written as relative, because
                // this path passes no flags.
                float officialPitch = (float)MathUtils.wrapDegreesDouble(pitch.getRawValue());
                float officialYaw = (float)MathUtils.wrapDegreesDouble(yaw.getRawValue());
                if(officialPitch > 90.0F || officialPitch < -90.0F){
                    officialPitch = MathUtils.wrapDegrees(180.0F - officialPitch);
                    officialYaw = MathUtils.wrapDegrees(officialYaw + 180.0F);
                }

                entity.teleport(x.getRawValue(),y.getRawValue(),z.getRawValue(),officialYaw,officialPitch);
                entity.setPitch(officialYaw);
            }

            this.notifyAdmins(sender,this,CommandStrings.messages[959],new Object[]{entity.getName(),x.getRawValue(),y.getRawValue(),z.getRawValue()});
        }
    }

    @Override
    public List findCandidates(CommandSender sender, String[] args, BlockPos pos) {
        // Completions are offered only for the first two argument positions and are filtered from
        // the server's command names. Other positions get null.
        return args.length == 1 || args.length == 2 ? filterCompletions(args,ServerHolder.getInstance().getCommandNames()) : null;
    }

    @Override
    public boolean canRun(String[] args,int index) {
        // Only the argument at index 0 is reported as runnable.
        return index == 0;
    }
}
