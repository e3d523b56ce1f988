/*
 * Draws one entry of a lazy list of messages. Given the list scope, an index into rows, a composer
 * and change flags, it either skips or builds a column that holds the message bubble and a smaller
 * status line beneath it. The palette supplies every color, chosen by whether the row is fromMe
 * and by its delivery text. The layout node follows the usual compose steps: it creates a node
 * when inserting and reuses it otherwise, then sets the measure policy, the composition locals and
 * the key hash.
 */
package app.biometric;

import layout.FillElement;

import java.util.List;

import uniffi.chiffre_messagerie.FfiMessageRow;

/** One message row of a message list. */
public final class MessageRowItem extends kotlin.jvm.internal.Lambda implements functions.Function4Adapter {
    public final List<FfiMessageRow> rows;
    public final AppColors palette;

    public MessageRowItem(List<FfiMessageRow> rows, AppColors palette) {
        super(4);
        this.rows = rows;
        this.palette = palette;
    }

    @Override
    public final Object d(Object p1, Comparable p2, Object p3, Object p4) {
        y.c_2 items = (y.c_2) p1;
        int index = ((Number) p2).intValue();
        runtime.ComposerAdapter composer2 = (runtime.ComposerAdapter) p3;
        int flags = ((Number) p4).intValue();
        // When the caller left the bits under mask 14 unset, they record the items scope: 4 if it
        // changed and 2 if not.
        if ((flags & 14) == 0) {
            flags |= composer2.changed(items) ? 4 : 2;
        }
        // Likewise, the bits under mask 112 record the index: 32 if it changed and 16 if not.
        if ((flags & 112) == 0) {
            flags |= composer2.changed(index) ? 32 : 16;
        }
        // Example: p4 = 128 with scope and index unchanged gives flags 128|2|16 = 146, and 146 &
        // 731 = 146, so a skipping composer jumps to the group end and nothing is redrawn.
        if ((flags & 731) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // An index outside rows throws IndexOutOfBoundsException from List.get.
            FfiMessageRow row = rows.get(index);
            composer2.startReplaceGroup(1656370545);
            V.i_2 companion = V.i_2.b;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            // Own messages and received ones use different horizontal alignments.
            V.b_2 alignment = row.getFromMe() ? V.a_2.r : V.a_2.p;
            composer2.startReplaceableGroup(-483455358);
            o0.F_2 measurePolicy = x.r_2.a(x.j_2.b, alignment, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap scope = composer2.getCurrentCompositionLocalMap();
            q0.j_2.g.getClass();
            node.NodeFactory factory = node.NodeSet.constructor;
            R.b_2 content = o0.T_2.i(fillElement);
            // The composer must be of type androidx.compose.runtime.Applier; any other type stops here and nothing is drawn.
            if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            runtime.Composables.set(composer2, node.NodeSet.setMeasureRule, measurePolicy);
            runtime.Composables.set(composer2, node.NodeSet.setLocals, scope);
            node.NodeSetter updateBlock = node.NodeSet.setKeyHash;
            // The key hash is written only on first insertion or when the remembered value differs
            // from the current compoundKeyHash.
            if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
                u.t_2.e(compositeKeyHash, composer2, compositeKeyHash, updateBlock);
            }
            D.u_2.q(0, content, new J.E0_2(composer2), composer2, 2058660585);
            String content2 = row.getContent();
            long textColor = row.getFromMe() ? palette.ownText : palette.otherText;
            long fontSize = l2.c_2.N(15);
            // The bubble color also follows fromMe; it fills a rectangle shape inside a clip to
            // RoundedCorners.ofDp(16), so the visible corners are rounded.
            H.L0_2.b(
                content2,
                androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.a_2.a(
                        a.Composables.clip(
                            androidx.compose.foundation.layout.c_2.i(300),
                            C.RoundedCorners.ofDp(16)
                        ),
                        row.getFromMe() ? palette.ownBubble : palette.otherBubble,
                        androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()
                    ),
                    12,
                    9
                ),
                textColor,
                fontSize,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer2,
                3072,
                0,
                131056
            );
            String timestampDisplay = row.getTimestampDisplay();
            String delivery = row.getDelivery();
            // With an empty delivery only the timestamp shows; otherwise both are joined, e.g.
            // "12:05" and "Reçu" give "12:05 — Reçu".
            String str = delivery.length() == 0 ? timestampDisplay : timestampDisplay + " — " + delivery;
            long fontSize2 = l2.c_2.N(11);
            String delivery2 = row.getDelivery();
            // The delivery text picks the color by exact match: "Non délivrable" uses
            // palette.error, "Reçu" uses palette.received, and any other value, empty included,
            // uses palette.textVariant.
            long deliveryColor = kotlin.jvm.internal.Intrinsics.areEqual(delivery2, "Non délivrable")
                ? palette.error
                : kotlin.jvm.internal.Intrinsics.areEqual(delivery2, "Reçu")
                    ? palette.received
                    : palette.textVariant;
            H.L0_2.b(
                str,
                androidx.compose.foundation.layout.b_2.h(companion, 4, 2, 4, 8),
                deliveryColor,
                fontSize2,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer2,
                3072,
                0,
                131056
            );
            u.t_2.g(composer2, false, true, false, false);
            composer2.endGroup(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
