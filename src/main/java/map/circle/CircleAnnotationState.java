/*
 * Keeps one observable slot for each circle paint property and copies each value into the JSON of
 * a Mapbox annotation. Each apply method opens a composer group, reads its slot, and adds or
 * removes one key in the jsonObject of annotationNode.annotation. It then passes the annotation to
 * annotationNode.manager.update and closes the group. If the composer returns a restart scope, the
 * method stores a CircleStyleUpdate tagged with its own index. applyCircleStyle nests all nine
 * single-property calls inside its own group.
 */
package map.circle;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import com.google.gson.JsonObject;
import com.mapbox.maps.plugin.annotation.Annotation;

import graphics.ColorConversions;
import graphics.ColorValue;
import node.AnnotationNode;
import runtime.ComposerSetter;
import runtime.GroupComposer;
import runtime.RestartScope;
import runtime.StateHolder;
import utils.ColorFormat;

/**
 * Observable circle paint values. Each apply method writes one value into the annotation's JSON
 * under a fixed circle-* key, then sends the annotation to its manager.
 */
public final class CircleAnnotationState {
    /**
     * Holds the CircleAnnotationInteractionsState made in the constructor; none of the apply
     * methods here read it.
     */
    public final StateHolder interactionsState;
    /**
     * A Double cast on read, so a value of any other type fails with ClassCastException in
     * applyCircleBlur.
     */
    public final StateHolder blur;
    /**
     * A ColorValue holding a packed Compose colour, not an ARGB int; it is converted each time it
     * is applied.
     */
    public final StateHolder color;
    /**
     * A Double, written as a JSON number under circle-opacity.
     */
    public final StateHolder opacity;
    /**
     * A Double, written as a JSON number under circle-radius.
     */
    public final StateHolder radius;
    /**
     * Read only by applyCircleStrokeColor, so fill and stroke colours are set independently.
     */
    public final StateHolder strokeColor;
    /**
     * A Double, written under circle-stroke-opacity.
     */
    public final StateHolder strokeOpacity;
    /**
     * A Double, written under circle-stroke-width.
     */
    public final StateHolder strokeWidth;
    /**
     * A String copied as is into circle-color-use-theme.
     */
    public final StateHolder colorUseTheme;
    /**
     * A String copied as is into circle-stroke-color-use-theme.
     */
    public final StateHolder strokeColorUseTheme;

    public CircleAnnotationState() {
        // Starts with a fresh CircleAnnotationInteractionsState. All paint values start null, meaning the property
        // is left out of the JSON.
        CircleAnnotationInteractionsState state = new CircleAnnotationInteractionsState();
        // All ten slots share one structural-equality policy, so assigning a value equal to the
        // current one is not counted as a change.
        SnapshotMutationPolicy<Object> policy = SnapshotStateKt.structuralEqualityPolicy();
        this.interactionsState = ComposerSetter.stateOf(state, policy);
        this.blur = ComposerSetter.stateOf(null, policy);
        this.color = ComposerSetter.stateOf(null, policy);
        this.opacity = ComposerSetter.stateOf(null, policy);
        this.radius = ComposerSetter.stateOf(null, policy);
        this.strokeColor = ComposerSetter.stateOf(null, policy);
        this.strokeOpacity = ComposerSetter.stateOf(null, policy);
        this.strokeWidth = ComposerSetter.stateOf(null, policy);
        this.colorUseTheme = ComposerSetter.stateOf(null, policy);
        this.strokeColorUseTheme = ComposerSetter.stateOf(null, policy);
    }

    /**
     * Writes blur into circle-blur. The group key is a fixed number that differs from the key of
     * every other method in this class, so each property gets its own group.
     */
    public final void applyCircleBlur(AnnotationNode annotationNode, GroupComposer composer, int changed) {
        composer.startGroup(886686391);
        // This stays null until a blur is set; a Double is stored as a JSON number.
        Double it = (Double) this.blur.getValue();
        Annotation annotation = annotationNode.annotation;
        // properties refers to the same object the annotation holds, so the edits below change the
        // annotation itself before the manager receives it.
        JsonObject properties = annotation.jsonObject;
        // Null removes the key, so a previously set value does not linger after it is cleared.
        if (it != null) {
            properties.addProperty("circle-blur", it);
        } else {
            properties.remove("circle-blur");
        }
        // Runs for both set and removal, so the manager also receives cleared properties.
        annotationNode.manager.update(annotation);
        // The group closes only after the JSON write and the manager call, so both happen inside
        // it.
        RestartScope scope = composer.endGroup();
        // When endGroup returns null, no restart block is stored.
        if (scope != null) {
            // The last argument selects the property. Blur through stroke width use 0–8, and the
            // combined applyCircleStyle uses 9.
            scope.restartBlock = new CircleStyleUpdate(this, annotationNode, changed, 0);
        }
    }

    /**
     * Goes from packed colour to ARGB int to string. For example, a ColorValue holding
     * Colors.BLACK gives ARGB 0xFF000000, which is -16777216 as an int, before ColorFormat formats
     * it.
     */
    public final void applyCircleColor(AnnotationNode annotationNode, GroupComposer composer, int changed) {
        Integer colorInt;
        composer.startGroup(-543361111);
        // value is the packed colour, so it has to pass through toArgb before it can be formatted.
        ColorValue underlyingVal = (ColorValue) this.color.getValue();
        // A null ColorValue skips conversion and leads to removal of the key below.
        if (underlyingVal != null) {
            colorInt = ColorConversions.toArgb(underlyingVal.value);
        } else {
            // Keeping the int null here lets the one check below choose between adding and
            // removing the key.
            colorInt = null;
        }
        Annotation annotation = annotationNode.annotation;
        JsonObject properties = annotation.jsonObject;
        if (colorInt != null) {
            // The ARGB int is stored as the string form produced by ColorFormat, not as a number.
            properties.addProperty("circle-color", ColorFormat.colorToString(colorInt.intValue()));
        } else {
            properties.remove("circle-color");
        }
        // Called whether the key was added or removed.
        annotationNode.manager.update(annotation);
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.restartBlock = new CircleStyleUpdate(this, annotationNode, changed, 1);
        }
    }

    /**
     * Writes the colour theme string into circle-color-use-theme.
     */
    public final void applyCircleColorUseTheme(AnnotationNode annotationNode, GroupComposer composer, int changed) {
        composer.startGroup(999897799);
        // Only null removes the key; any non-null string is stored.
        String it = (String) this.colorUseTheme.getValue();
        Annotation annotation = annotationNode.annotation;
        JsonObject properties = annotation.jsonObject;
        // The string is stored unchanged. Null removes the key.
        if (it != null) {
            properties.addProperty("circle-color-use-theme", it);
        } else {
            properties.remove("circle-color-use-theme");
        }
        annotationNode.manager.update(annotation);
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.restartBlock = new CircleStyleUpdate(this, annotationNode, changed, 2);
        }
    }

    /**
     * Writes opacity into circle-opacity.
     */
    public final void applyCircleOpacity(AnnotationNode annotationNode, GroupComposer composer, int changed) {
        composer.startGroup(1372820545);
        // The Double is stored as given; nothing here limits it to a range.
        Double it = (Double) this.opacity.getValue();
        Annotation annotation = annotationNode.annotation;
        JsonObject properties = annotation.jsonObject;
        if (it != null) {
            properties.addProperty("circle-opacity", it);
        } else {
            properties.remove("circle-opacity");
        }
        annotationNode.manager.update(annotation);
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.restartBlock = new CircleStyleUpdate(this, annotationNode, changed, 3);
        }
    }

    /**
     * Writes radius into circle-radius, in the same add-or-remove pattern as blur.
     */
    public final void applyCircleRadius(AnnotationNode annotationNode, GroupComposer composer, int changed) {
        composer.startGroup(502753516);
        // No range check is made here either; any non-null Double is written.
        Double it = (Double) this.radius.getValue();
        Annotation annotation = annotationNode.annotation;
        JsonObject properties = annotation.jsonObject;
        if (it != null) {
            properties.addProperty("circle-radius", it);
        } else {
            properties.remove("circle-radius");
        }
        annotationNode.manager.update(annotation);
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.restartBlock = new CircleStyleUpdate(this, annotationNode, changed, 4);
        }
    }

    /**
     * Writes the stroke colour into circle-stroke-color.
     */
    public final void applyCircleStrokeColor(AnnotationNode annotationNode, GroupComposer composer, int changed) {
        Integer colorInt;
        composer.startGroup(752682177);
        // Reads strokeColor, not color, although the conversion steps are the same as in
        // applyCircleColor.
        ColorValue underlyingVal = (ColorValue) this.strokeColor.getValue();
        if (underlyingVal != null) {
            colorInt = ColorConversions.toArgb(underlyingVal.value);
        } else {
            colorInt = null;
        }
        Annotation annotation = annotationNode.annotation;
        JsonObject properties = annotation.jsonObject;
        // Same as circle-color: converted to ARGB, stored as a string, and removed when unset.
        if (colorInt != null) {
            properties.addProperty("circle-stroke-color", ColorFormat.colorToString(colorInt.intValue()));
        } else {
            properties.remove("circle-stroke-color");
        }
        annotationNode.manager.update(annotation);
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.restartBlock = new CircleStyleUpdate(this, annotationNode, changed, 5);
        }
    }

    /**
     * Writes the stroke theme string into circle-stroke-color-use-theme.
     */
    public final void applyCircleStrokeColorUseTheme(AnnotationNode annotationNode, GroupComposer composer, int changed) {
        composer.startGroup(-1461276705);
        // Only null removes the key; any non-null string is stored.
        String it = (String) this.strokeColorUseTheme.getValue();
        Annotation annotation = annotationNode.annotation;
        JsonObject properties = annotation.jsonObject;
        if (it != null) {
            properties.addProperty("circle-stroke-color-use-theme", it);
        } else {
            properties.remove("circle-stroke-color-use-theme");
        }
        annotationNode.manager.update(annotation);
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.restartBlock = new CircleStyleUpdate(this, annotationNode, changed, 6);
        }
    }

    /**
     * Writes stroke opacity into circle-stroke-opacity.
     */
    public final void applyCircleStrokeOpacity(AnnotationNode annotationNode, GroupComposer composer, int changed) {
        composer.startGroup(1329904473);
        Double it = (Double) this.strokeOpacity.getValue();
        Annotation annotation = annotationNode.annotation;
        JsonObject properties = annotation.jsonObject;
        if (it != null) {
            properties.addProperty("circle-stroke-opacity", it);
        } else {
            properties.remove("circle-stroke-opacity");
        }
        annotationNode.manager.update(annotation);
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.restartBlock = new CircleStyleUpdate(this, annotationNode, changed, 7);
        }
    }

    /**
     * Writes stroke width into circle-stroke-width.
     */
    public final void applyCircleStrokeWidth(AnnotationNode annotationNode, GroupComposer composer, int changed) {
        composer.startGroup(656557054);
        // Any non-null Double is written unchecked.
        Double it = (Double) this.strokeWidth.getValue();
        Annotation annotation = annotationNode.annotation;
        JsonObject properties = annotation.jsonObject;
        if (it != null) {
            properties.addProperty("circle-stroke-width", it);
        } else {
            properties.remove("circle-stroke-width");
        }
        annotationNode.manager.update(annotation);
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.restartBlock = new CircleStyleUpdate(this, annotationNode, changed, 8);
        }
    }

    /**
     * Applies every circle property in a single group.
     */
    public final void applyCircleStyle(AnnotationNode annotationNode, GroupComposer composer, int changed) {
        // This outer group wraps the nine nested groups, and each nested group ends before the
        // next one starts.
        composer.startGroup(670153563);
        // Keeps only the bits of changed in 112 (bits 4–6) and sets bit 3. For example, changed =
        // 127 gives 112 | 8 = 120, and changed = 0 gives 8.
        int i = (changed & 112) | 8;
        // Each call writes a different key, so the final JSON does not depend on call order. The
        // manager's update runs once for each property, nine times in all.
        applyCircleBlur(annotationNode, composer, i);
        // Every nested call receives i rather than changed, so any restart block stored by a
        // nested method captures i.
        applyCircleColor(annotationNode, composer, i);
        applyCircleOpacity(annotationNode, composer, i);
        applyCircleRadius(annotationNode, composer, i);
        applyCircleStrokeColor(annotationNode, composer, i);
        // Stroke opacity and width come after the stroke colour here, in the same order as the
        // slot fields.
        applyCircleStrokeOpacity(annotationNode, composer, i);
        applyCircleStrokeWidth(annotationNode, composer, i);
        // The two theme keys are written last, which differs from their restart indexes of 2 and
        // 6.
        applyCircleColorUseTheme(annotationNode, composer, i);
        applyCircleStrokeColorUseTheme(annotationNode, composer, i);
        // This endGroup pairs with the outer startGroup; the nine nested pairs have already
        // closed.
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            // Index 9 stores the outer changed value, not i, so a rerun of the whole style starts
            // again from the caller's mask.
            scope.restartBlock = new CircleStyleUpdate(this, annotationNode, changed, 9);
        }
    }
}
