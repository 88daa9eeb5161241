// Stand-in for the unidentified library values given to app.render's renderers: types only.
package app.model

interface Item

interface Group

interface Entry
