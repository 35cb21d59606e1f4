#!/bin/bash
# Draws the app's placeholder icons: one solid shape each (64x64 px), in a colour of its own.
# A button with no text of its own has its word cut out of the shape (transparent), so the word stays
# readable where the code tints the icon. Needs ImageMagick and Debian's fonts-urw-base35 and fonts-dejavu-core.
# Run from the project root: build/icons.sh
set -euo pipefail
out=src/main/res/drawable
font=/usr/share/fonts/opentype/urw-base35/NimbusSansNarrow-Bold.otf
# Shapes on a 64x64 mask; those that carry a word hold its 52x24 box at the centre.
circle='circle 32,32 32,2'
square='rectangle 3,3 60,60'
rounded='roundrectangle 2,2 61,61 14,14'
octagon='polygon 20,2 44,2 62,20 62,44 44,62 20,62 2,44 2,20'
hexagon='polygon 2,32 17,4 47,4 62,32 47,60 17,60'
left='polygon 2,32 14,2 62,2 62,62 14,62'
right='polygon 62,32 50,2 2,2 2,62 50,62'
plus='polygon 22,2 42,2 42,20 62,20 62,44 42,44 42,62 22,62 22,44 2,44 2,20 22,20'
pill='roundrectangle 2,14 61,49 17,17'
wide='rectangle 2,12 61,51'
diamond='polygon 32,2 62,32 32,62 2,32'
up='polygon 32,4 62,58 2,58'
down='polygon 2,6 62,6 32,60'
play='polygon 6,2 60,32 6,62'
crescent='circle 32,32 32,2 fill black circle 46,20 46,0'
pentagon='polygon 32,2 62,24 50,60 14,60 2,24'
slant='polygon 20,8 62,8 44,56 2,56'
bell='polygon 20,4 44,4 60,58 4,58'
bin='polygon 4,6 60,6 50,60 14,60'
tall='roundrectangle 14,2 49,61 8,8'
half='path "M 2,48 A 30,30 0 0 1 62,48 Z"'
page='polygon 8,2 40,2 56,18 56,62 8,62'

icon() { # name colour shape [word [font]]; box: the word's box, if not 52x24
  local cut=()
  [ -z "${4:-}" ] || cut=(\( -size "${box:-52x24}" -background black -fill white -font "${5:-$font}" -gravity center
    label:"$4" \) -gravity center -compose Minus_Src -composite)
  convert -size 64x64 xc:black -fill white -draw "$3" "${cut[@]}" -posterize 4 \
    -background "$2" -alpha shape -strip "$out/$1.png"
}

# Buttons with no text of their own: their word
icon ic_back '#546E7A' "$left" Back
icon ic_call '#2E7D32' "$circle" Call
icon ic_info '#1565C0' "$rounded" Info
icon ic_attach '#EF6C00' "$hexagon" Attach
icon ic_record '#D32F2F' "$circle" Record
icon ic_send '#00897B' "$right" Send
icon ic_delete '#C62828' "$square" Delete
icon ic_more '#616161' "$circle" More
icon ic_settings '#37474F' "$circle" Settings
icon ic_premium '#FF8F00' "$octagon" Premium
box=56x32 icon ic_new '#388E3C' "$rounded" New
icon ic_add '#43A047' "$plus" Add
icon ic_theme '#8E24AA' "$circle" Theme
icon ic_close '#424242' "$circle" Close
icon ic_clear '#AD1457' "$rounded" Clear
icon ic_done '#2E7D32' "$pill" Done
icon ic_share '#0277BD' "$rounded" Share
icon ic_cancel '#6D4C41' "$octagon" Cancel
icon ic_remove '#5D4037' "$square" Remove
icon ic_unblock '#558B2F' "$rounded" Unblock
icon ic_install '#1E88E5' "$square" Install
icon ic_media_play '#43A047' "$circle" Play
icon ic_media_pause '#F57C00' "$square" Pause
icon ic_baseline_dialpad '#757575' "$square" 123
icon ic_baseline_keyboard '#757575' "$wide" ABC
box=40x40 icon ic_checked '#43A047' "$circle" ✓ /usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf
# Marks and icons beside a text of their own: their shape and colour
box=20x30 icon ic_failed '#D32F2F' "$up" !
icon ic_default_sms '#FFA000' "$up"
icon ic_pin '#6A1B9A' "$diamond"
icon ic_video '#7B1FA2' "$play"
icon ic_file '#8D6E63' "$page"
icon ic_sim '#00897B' "$square"
icon ic_contact '#1976D2' "$circle"
icon ic_search '#5C6BC0' "$circle"
icon ic_backup '#5E35B1' "$up"
icon ic_night '#283593' "$crescent"
icon ic_text_size '#00838F' "$up"
icon ic_font '#6D4C41' "$slant"
icon ic_notification '#F9A825' "$bell"
icon ic_block '#C62828' "$diamond"
icon ic_delay '#0097A7' "$down"
icon ic_delivery '#2E7D32' "$pentagon"
icon ic_signature '#AD1457' "$pill"
icon ic_unicode '#4E342E' "$half"
icon ic_mobile_only '#455A64' "$tall"
icon ic_auto_delete '#B71C1C' "$bin"
icon ic_sync '#0288D1' "$hexagon"
