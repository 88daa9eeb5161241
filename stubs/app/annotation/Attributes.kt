// Stand-in for Compose runtime-saveable Saver: only named as a type by AnnotationLoader.
package app.annotation

interface Attributes
