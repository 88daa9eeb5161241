package app.room;

import builders.StringBuilders;
import common.TextComposables;
import core.Unit;
import functions.Function0;
import functions.Function2;
import material.ButtonComposable;
import runtime.Composer;
import app.annotation2.MiscUtilsKt;

/**
 * Three composable bodies. classId 2 comes only from the RoomResumeResponse constructor; there
 * target holds the response rather than a callback.
 */
public final class RoomDialogBody implements Function2 {
    public final int classId;
    public final Object target;
    public final boolean flag;

    public RoomDialogBody(boolean z, RoomResumeResponse roomResumeResponse) {
        this.classId = 2;
        this.flag = z;
        this.target = roomResumeResponse;
    }

    public RoomDialogBody(int i, Function0 function0, boolean z) {
        this.classId = i;
        this.target = function0;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When the low two bits of the flags equal 2 and the composer is skipping, the
                // previous output is kept and the body does not run.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The button is enabled only while no request runs. Cases 0 and 1 differ only in the
                // content lambda.
                boolean enabled = !this.flag;
                ButtonComposable.textButton((Function0) this.target, null, enabled, null, null, null, null, null, null, CreateDialogComposables.cancelLabel, composer, 805306368, 506);
                return Unit.INSTANCE;
            case 1:
                Composer p0 = (Composer) composerArg;
                int i = ((Number) changedArg).intValue();
                if ((i & 3) == 2) {
                    if (p0.getSkipping()) {
                        p0.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                boolean enabled_2 = !this.flag;
                ButtonComposable.textButton((Function0) this.target, null, enabled_2, null, null, null, null, null, null, JoinDialogComposables.cancelLabel, p0, 805306368, 506);
                return Unit.INSTANCE;
            default:
                Composer p02 = (Composer) composerArg;
                int i2 = ((Number) changedArg).intValue();
                if ((i2 & 3) == 2) {
                    if (p02.getSkipping()) {
                        p02.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                RoomResumeResponse state = (RoomResumeResponse) this.target;
                boolean othersActive = this.flag;
                RoomJoinResponse room = state.room;
                // othersActive selects the text that includes the room code and the activeOtherMembers
                // count. Otherwise the text uses the room code alone, so the count is read only
                // when others are active.
                TextComposables.messageText(othersActive ? StringBuilders.builderOf("공유방 ", room.roomCode, "에 ").append(state.activeOtherMembers).append("명이 참여 중이에요.").toString() : MiscUtilsKt.concatStrings("공유방 ", room.roomCode, "에는 현재 참여자가 없어요."), null, null, p02, 0);
                return Unit.INSTANCE;
        }
    }
}
